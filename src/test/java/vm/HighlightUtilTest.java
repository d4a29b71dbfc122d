/*
 * Checks that highlight colours every match of the key, ignoring case, with its own foreground
 * span.
 */
package vm;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HighlightUtilTest {

    @Test
    public void everyOccurrenceIsColouredIgnoringCase() {
        Spanned text = (Spanned) HighlightUtil.highlight(0xFFFF0000, "Park road, park gate", "PARK");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // "Park road, " is 11 characters, so the second match, "park", starts at index 11.
        assertEquals(11, text.getSpanStart(spans[1]));
    }
}
