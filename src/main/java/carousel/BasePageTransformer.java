/*
 * Resets each ViewPager2 page to a neutral state and then lets subclasses add their own effect.
 * transformPage runs applyTransformations first, then the abstract transformCustom, then the
 * optional transformExtra hook. Later steps therefore override whatever the reset wrote.
 * Subclasses choose vertical mode or turn off the edge fade by overriding isVertical and
 * isFadeEnabled.
 */
package carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class BasePageTransformer implements ViewPager2.PageTransformer {

    public abstract void transformCustom(View page, float offset);

    public static final float max(float val1, float val2) {
        return val1 < val2 ? val2 : val1;
    }

    @Override
    public void transformPage(View page, float offset) {
        applyTransformations(page, offset);
        transformCustom(page, offset);
        transformExtra(page, offset);
    }

    /**
     * Resets every property because ViewPager2 reuses page views. For example, on a vertical
     * pager, height 200 at offset 1 gives translationY -200.
     */
    public void applyTransformations(View page, float offset) {
        float viewWidth = page.getWidth();
        float viewHeight = page.getHeight();
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setPivotX(0);
        page.setPivotY(0);
        page.setTranslationX(0);
        page.setTranslationY(isVertical() ? -viewHeight * offset : 0);
        if (isFadeEnabled()) {
            // Pages one full page or more away become invisible: offset -1 gives alpha 0, and
            // offset 0.5 gives alpha 1.
            page.setAlpha(offset <= -1 || offset >= 1 ? 0 : 1);
        } else {
            page.setAlpha(1);
        }
    }

    public boolean isFadeEnabled() {
        return true;
    }

    public void transformExtra(View page, float offset) {
        // no-op
    }

    public boolean isVertical() {
        return false;
    }
}
