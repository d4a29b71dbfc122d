package com.dravator.basic.me.fragment;

/**
 * The wallet's coupon tab: the coupon list's two pages (to use, used), opened on the page the
 * wallet asks for.
 */
public class WalletCouponFragment extends CouponListFragment {

    /** The page asked for before the pager existed; shown once it does. */
    public int pendingIndex;

    public static WalletCouponFragment getInstance() {
        return new WalletCouponFragment();
    }

    @Override
    public void initData(android.os.Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewPager.setCurrentItem(pendingIndex);
    }

    /**
     * Shows the page at index (0 to use, 1 used). Before the view is made the index is kept and
     * applied when it is.
     */
    public void changeIndex(int index) {
        pendingIndex = index;
        if (viewPager != null && viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index);
        }
    }
}
