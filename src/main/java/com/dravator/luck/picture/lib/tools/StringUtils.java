package com.dravator.luck.picture.lib.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Text view helpers of the app's picture picker.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Puts the drawable, at its own size, on one side of the text: 0 left, 1 top, 2 right,
     * 3 bottom; the other sides are cleared. A null drawable clears them all.
     */
    public static void modifyTextViewDrawable(TextView v, Drawable drawable, int index) {
        Drawable[] sides = new Drawable[4];
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            sides[index] = drawable;
        }
        v.setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
    }
}
