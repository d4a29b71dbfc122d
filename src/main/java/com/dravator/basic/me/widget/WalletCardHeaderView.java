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
 * Refresh header that inflates its own layout. It keeps the inherited views d, e, f and v hidden.
 */
public class WalletCardHeaderView extends ClassicsHeader implements RefreshHeader {

    /**
     * This constructor neither inflates the layout nor hides the views; only the two-argument one
     * does.
     */
    public WalletCardHeaderView(Context context) {
        super(context, null);
    }

    public WalletCardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_wallet_card_header, this);

        d.setVisibility(GONE);
        e.setVisibility(GONE);
        f.setVisibility(GONE);
        v.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Hidden again on every transition, so these views stay hidden whichever state is entered.
        d.setVisibility(GONE);
        e.setVisibility(GONE);
        f.setVisibility(GONE);
        v.setVisibility(GONE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }
}
