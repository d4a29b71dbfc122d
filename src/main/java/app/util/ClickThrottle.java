package app.util;

/**
 * Double-tap guard of the URL screen; the same rule as {@link ClickUtils}.
 */
public class ClickThrottle {

    private ClickThrottle() {
    }

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }
}
