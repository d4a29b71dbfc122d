package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * dp conversions on the system display metrics, screen sizes and view ratios.
 */
public class DensityUtils2 {

    private DensityUtils2() {
    }

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return DensityUtils.dp2px(dp);
    }

    /** A size in CSS px of web text, shown as dp. */
    public static int toPixels(int size) {
        return DensityUtils.dp2px(size);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : DensityUtils.dp2px(context, 24);
    }

    /** The gap between pictures of a nine-picture grid. */
    public static int getImageGap(Context context) {
        return DensityUtils.dp2px(context, 4);
    }

    /**
     * Sizes a view to the screen width less marginDp, at ratio "w:h". With orientation 1 the
     * height follows the width; otherwise the width follows the height. A ratio that can't be
     * read leaves the view as it is.
     */
    public static void setViewRatio(Context context, View view, int orientation, String ratio, int marginDp) {
        String[] parts = ratio == null ? new String[0] : ratio.split(":");
        if (parts.length != 2) {
            return;
        }
        float w;
        float h;
        try {
            w = Float.parseFloat(parts[0]);
            h = Float.parseFloat(parts[1]);
        } catch (NumberFormatException e) {
            return;
        }
        if (w <= 0 || h <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        int width = getScreenWidth(context) - DensityUtils.dp2px(context, marginDp);
        if (orientation == 1) {
            params.width = width;
            params.height = (int) (width * h / w);
        } else {
            params.height = width;
            params.width = (int) (params.height * w / h);
        }
        view.setLayoutParams(params);
    }
}
