package app.display;

import app.util.DensityUtils;

/**
 * dp to pixels on the system display metrics.
 */
public final class DensityHelper {

    private DensityHelper() {
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }
}
