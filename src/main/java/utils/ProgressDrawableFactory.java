package utils;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import com.dravator.basic.dao.appConifg.AppThemeInstance;

/**
 * The vote result bars: a rounded grey track filled in the site's theme colour.
 */
public final class ProgressDrawableFactory {

    private ProgressDrawableFactory() {
    }

    public static Drawable create(Context context) {
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(radius);
        track.setColor(0xFFEEEEEE);
        GradientDrawable fill = new GradientDrawable();
        fill.setCornerRadius(radius);
        fill.setColor(AppThemeInstance.getInstance().getThemeColorRes());
        LayerDrawable layers = new LayerDrawable(new Drawable[]{
                track, new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        return layers;
    }
}
