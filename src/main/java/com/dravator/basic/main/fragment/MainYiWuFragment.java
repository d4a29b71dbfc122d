package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The home tab of the Yiwu site: the regular home tab, which goes back to its first channel when
 * the user taps its bottom tab again from another tab.
 */
@Route(path = "/main/MainYiWuFragment")
public class MainYiWuFragment extends MainFragment {

    /**
     * Shows the first channel again, without the scroll animation.
     */
    public void resetChannelPosition() {
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            setCurrentItemQuiet(0);
        }
    }
}
