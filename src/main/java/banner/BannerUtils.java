package banner;

/**
 * Colour steps of the home title bar as it turns from transparent over the banner to opaque (a
 * colour between two others, by how far (0 to 1) the bar has turned), and faded colours of the
 * banner's indicator.
 */
public final class BannerUtils {

    private BannerUtils() {
    }

    /**
     * The colour at {@code fraction} of the way from {@code startColor} to {@code endColor}, each
     * ARGB channel on its own; fractions outside 0..1 are held at the ends.
     */
    public static int evaluateColor(float fraction, int startColor, int endColor) {
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = channel(startColor >>> 24, endColor >>> 24, f);
        int r = channel((startColor >> 16) & 0xFF, (endColor >> 16) & 0xFF, f);
        int g = channel((startColor >> 8) & 0xFF, (endColor >> 8) & 0xFF, f);
        int b = channel(startColor & 0xFF, endColor & 0xFF, f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** {@link #evaluateColor} by the title bar's alpha. */
    public static int blendColor(float alpha, int startColor, int endColor) {
        return evaluateColor(alpha, startColor, endColor);
    }

    /** The colour with its opacity set to {@code alpha} (0 to 1), e.g. a faded indicator dot. */
    public static int alphaColor(float alpha, int color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (a << 24) | (color & 0x00FFFFFF);
    }

    private static int channel(int from, int to, float f) {
        return Math.round(from + (to - from) * f);
    }
}
