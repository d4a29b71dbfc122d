/*
 * Shows a fixed-title screen for an order that failed to be created. The status bar and title bar
 * share a light gray color and the divider is hidden. The back button and the submit button both
 * only finish the activity.
 */
package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityWalletFailPayBinding;

import app.util.StatusBarUtils;

@Route(path = "/me/activity/WalletFailPayActivity")
public class WalletFailPayActivity extends BaseTitleActivity<ActivityWalletFailPayBinding> {
    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Uses the same color as the title bar set below, so the status bar and title bar look
        // like one band.
        StatusBarUtils.setColor(this, Color.parseColor("#F7F7F7"), 0);
        titleBar.setTitle("创建订单失败");
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClick);
        titleBar.setTitleBarBackgroundColor(Color.parseColor("#F7F7F7"));
        dividerView.setVisibility(View.GONE);
    }

    private void onBackClick(View v){
        finish();
    }


    private void onSubmitClick(View v){
            finish();
    }
}
