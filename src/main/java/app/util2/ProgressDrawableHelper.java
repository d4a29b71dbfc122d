package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import utils.ProgressDrawableFactory;

/**
 * The page-loading bar of the detail screens, under the name the entry detail uses: the same
 * theme-coloured bar as {@link ProgressDrawableFactory}.
 */
public final class ProgressDrawableHelper {

    private ProgressDrawableHelper() {
    }

    public static Drawable createProgressDrawable(Context context) {
        return ProgressDrawableFactory.create(context);
    }
}
