package app.advert;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountFormatterTest {

    /** Counts from a thousand read in thousands with one decimal; nothing shows for none. */
    @Test
    public void countsAboveAThousandAreShortened() {
        assertEquals("", CountFormatter.formatCount(0));
        assertEquals("999", CountFormatter.formatCount(999));
        assertEquals("1.5k", CountFormatter.formatCount(1500));
        assertEquals("12.3k", CountFormatter.formatCount(12345));
    }
}
