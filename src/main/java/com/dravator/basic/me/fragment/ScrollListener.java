/*
 * Turns the list's vertical scroll offset into effects on the wallet card page. On each scroll
 * event it derives a card scale from the offset and posts it to the fragment. When the parent
 * WalletHomeFragment is attached, it also drives that fragment's bottom sheet peek height, its
 * scroll callback and the pay code's visibility.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

public class ScrollListener extends RecyclerView.OnScrollListener {
    private final WalletHomeRecyclerFragment fragment;
    private final int scrollRange;
    private final int threshold;

    public ScrollListener(WalletHomeRecyclerFragment fragment, int scrollRange, int threshold) {
        this.fragment = fragment;
        this.scrollRange = scrollRange;
        this.threshold = threshold;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int scrollDistance = recyclerView.computeVerticalScrollOffset();
        // Scale falls linearly with the offset: with a range of 600 and an offset of 150 it is 1 -
        // 0.25 = 0.75, and past the range it goes below zero.
        float scale = 1 - scrollDistance / (float) scrollRange;
        fragment.postCardScale(scale);
        Logger.info("recyclerView scrollDistance===" + scrollDistance + "height==========" + threshold + "scan======" + scale);
        WalletHomeFragment parentFragment = (WalletHomeFragment) fragment.getParentFragment();
        if (parentFragment != null) {
            parentFragment.bottomSheet.setVisibility(View.VISIBLE);
            parentFragment.mBottomSheetStationBehavior.setPeekHeight(scrollDistance);
            // Offsets between zero and the threshold leave the pay code in whichever state it last
            // had.
            parentFragment.onScrollChanged(threshold, scrollDistance);
            // Show the pay code once scrolled past the threshold, hide it when back at the top
            if (scrollDistance >= threshold) {
                parentFragment.showPayCode(fragment.cardInfo, true);
            } else if (scrollDistance == 0) {
                parentFragment.showPayCode(fragment.cardInfo, false);
            }
        }
    }
}
