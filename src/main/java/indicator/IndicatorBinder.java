package indicator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Keeps a tab indicator and its pager in step: scrolling the pager moves the indicator.
 */
public final class IndicatorBinder {

    private IndicatorBinder() {
    }

    public static void bind(MagicIndicator indicator, ViewPager viewPager) {
        if (indicator == null || viewPager == null) {
            return;
        }
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
