/*
 * Stacks upcoming ViewPager2 pages behind the current one, each scaled down and offset right by
 * spacing. The current and leaving pages stay in place and fade. Only pages at position 0 or below
 * are clickable.
 */
package carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class StackPageTransformer implements ViewPager2.PageTransformer {
    public int pageCount;
    public float peekWidth = 40f;
    public float spacing = 40f;

    public StackPageTransformer(int pageCount) {
        this.pageCount = pageCount;
    }

    public StackPageTransformer(int pageCount, float peekWidth, float spacing) {
        this.pageCount = pageCount;
        // A value of -1 keeps the 40 default: (3, -1, 20) gives peek 40 and spacing 20.
        if (Float.compare(peekWidth, -1.f) != 0) {
            this.peekWidth = peekWidth;
        }
        if (Float.compare(spacing, -1.f) != 0) {
            this.spacing = spacing;
        }
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0.0f) {
            page.setTranslationX(0);
            page.setAlpha(1.0f - 0.5f * Math.abs(position));
            page.setClickable(true);
        } else {
            transformStackedPage(page, position);
            page.setClickable(false);
        }
        // Lower positions draw on top: position 0 gets z 100 and position 2 gets z 98.
        page.setTranslationZ(-position + 100.0f);
        page.setVisibility(position <= -1.0f || position > pageCount ? View.GONE : View.VISIBLE);
    }

    public final void transformStackedPage(View page, float position) {
        // Width 1000, peek 40 and position 2 give scale 0.92. An out-of-range result falls back to
        // 1.
        float currentItemScale = (page.getWidth() - peekWidth * position) / page.getWidth();
        if (currentItemScale > 1.0f || currentItemScale < 0) {
            currentItemScale = 1.0f;
        }
        page.setScaleX(currentItemScale);
        page.setScaleY(currentItemScale);
        page.setAlpha(1.0f);
        // This branch interpolates the last slot. With pageCount 3, position 2.5 and spacing 40:
        // prev 40, base 80, subDiff 0.5, so translation is -2500 + 60. Earlier positions cancel
        // the pager offset and shift by spacing times the position.
        if (position > pageCount - 1 && position < pageCount) {
            float baseTranslation = spacing * (float) Math.floor(position);
            float prevTranslation = spacing * (float) Math.floor(position - 1);
            float subDiff = 1f - Math.abs(position % (int) position);
            page.setTranslationX(-page.getWidth() * position + (prevTranslation + subDiff * (baseTranslation - prevTranslation)));
        } else if (position <= pageCount - 1) {
            page.setTranslationX(-page.getWidth() * position + spacing * position);
        } else {
            page.setAlpha(0f);
        }
    }
}
