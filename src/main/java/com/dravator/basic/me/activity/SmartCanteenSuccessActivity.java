package com.dravator.basic.me.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.me.databinding.ActivitySmartCanteenSuccessBinding;

/**
 * The canteen payment's receipt, opened by the canteen screens once the server reports the order
 * paid: the amount, order number and pay time come as the extras price, orderNo and orderTime.
 * Done closes it with RESULT_OK, which the canteen screen that asked for a result waits for.
 */
@Route(path = "/me/activity/SmartCanteenSuccessActivity")
public class SmartCanteenSuccessActivity extends BaseTitleActivity<ActivitySmartCanteenSuccessBinding> {

    @Override
    public String getTitleText() {
        return "支付成功";
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        binding.tvPrice.setText(extras.getString("price", ""));
        binding.tvOrder.setText(extras.getString("orderNo", ""));
        binding.tvTime.setText(extras.getString("orderTime", ""));
        binding.tvDone.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
