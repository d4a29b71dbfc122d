/*
 * Pull-to-refresh header that replaces the classic header's content with its own layout. The
 * two-argument constructor inflates that layout and hides the inherited views. onStateChanged
 * hides them again on every state change instead of updating their text.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dravator.basic.me.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Refresh header that inflates its own layout. It keeps the inherited title, arrow, progress and
 * last-update views hidden.
 */
public class WalletCardHeaderView extends ClassicsHeader implements RefreshHeader {

    /**
     * Calls super directly rather than the two-argument constructor, so a header built this way
     * gets no custom layout and keeps the inherited views as ClassicsHeader set them up.
     */
    public WalletCardHeaderView(Context context) {
        super(context, null);
    }

    public WalletCardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as the root, so the layout's views become children of the header.
        LayoutInflater.from(context).inflate(R.layout.layout_wallet_card_header, this);

        mTitleText.setVisibility(GONE);
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
        mLastUpdateText.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Super is not called, so ClassicsHeader's state-driven text and arrow updates never run.
        mTitleText.setVisibility(GONE);
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
        mLastUpdateText.setVisibility(GONE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns 0 without calling super, so no finish text is shown and no extra delay is
        // requested before the header closes.
        return 0;
    }

    @Override
    @NonNull
    public View getView() {
        // The header itself is the view the refresh layout places.
        return this;
    }
}
