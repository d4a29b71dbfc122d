/*
 * Checks colour blending one channel at a time, with the fraction clamped to the range 0 to 1, and
 * alpha scaling.
 */
package banner;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BannerUtilsTest {

    @Test
    public void theTitleColourMovesChannelByChannelAndStopsAtTheEnds() {
        assertEquals(0xFFFFFFFF, BannerUtils.evaluateColor(0f, 0xFFFFFFFF, 0));
        assertEquals(0x80808080, BannerUtils.evaluateColor(0.5f, 0xFFFFFFFF, 0));
        // At 0.5 each channel moves halfway: red from 0x00 to 0x66 gives 0x33, green to 0xCC gives
        // 0x66, and blue to 0xFF gives 0x80.
        assertEquals(0xFF336680, BannerUtils.evaluateColor(0.5f, 0xFF000000, 0xFF66CCFF));
        assertEquals(0, BannerUtils.blendColor(1.7f, 0xFFFFFFFF, 0));
        assertEquals(0xFFFFFFFF, BannerUtils.blendColor(-0.2f, 0xFFFFFFFF, 0));
        assertEquals(0x66E02020, BannerUtils.alphaColor(0.4f, 0xFFE02020));
    }
}
