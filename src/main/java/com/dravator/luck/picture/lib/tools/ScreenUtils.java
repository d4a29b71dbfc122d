package com.dravator.luck.picture.lib.tools;

import android.content.Context;

/**
 * Screen measures of the app's picture picker.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to whole pixels, rounded to the nearest. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
