package transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The fly-card list's vertical page effect: the current card is full size, its neighbours shrink
 * and fade the further they are from it, so they show as smaller cards above and below.
 */
public class VerticalFlyCardPageTransformer implements ViewPager2.PageTransformer {

    /** Size of a card one page away from the current one. */
    static final float MIN_SCALE = 0.85f;
    /** Opacity of a card one page away from the current one. */
    static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        // Cards off the neighbouring slots are pushed back so the current one stays on top.
        page.setTranslationZ(-distance);
    }
}
