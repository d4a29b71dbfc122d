package com.dravator.basic.me.activity.account;

import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MeRequests;
import com.dravator.basic.me.widget.WithdrawPasswordDialog;

import java.util.HashMap;

import app.util.ToastUtils2;

/**
 * Withdraws from the account: the amount typed here, the pay password asked for in
 * {@link WithdrawPasswordDialog}, then the withdrawal applied for at the reward service. The
 * route extras drawType (1: money in yuan, otherwise coins), drawTarget (where the money goes) and
 * payConfig are handed on to the success page; a refusal shows the server's message.
 */
@Route(path = "/me/activity/account/DrawDetailActivity")
public class DrawDetailActivity extends BaseActivity {

    public EditText etAmount;
    public WithdrawPasswordDialog passwordDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_draw_detail;
    }

    @Override
    public void initContent() {
        etAmount = findViewById(R.id.et_draw_amount);
        findViewById(R.id.iv_draw_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_draw).setOnClickListener(v -> askPassword());
    }

    private int drawType() {
        return getIntent().getIntExtra("drawType", 1);
    }

    private void askPassword() {
        double amount = typedAmount();
        if (amount <= 0) {
            ToastUtils2.show("请输入提现金额");
            return;
        }
        passwordDialog = new WithdrawPasswordDialog(amount, drawType(), password -> apply(amount, password));
        passwordDialog.show(getSupportFragmentManager(), "withdraw_password");
    }

    /** The amount typed; 0 when nothing or only a point is typed. */
    private double typedAmount() {
        try {
            return Double.parseDouble(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void apply(double amount, String password) {
        HashMap<String, String> params = MeRequests.userParams();
        params.put("amount", String.valueOf(amount));
        params.put("password", password);
        params.put("type", String.valueOf(drawType()));
        params.put("target", String.valueOf(getIntent().getIntExtra("drawTarget", 0)));
        MeRequests.send(MeRequests.userApi().applyCashOut(params), response -> {
            passwordDialog.dismiss();
            ARouter.getInstance().build("/me/activity/account/DrawSuccessActivity")
                    .withInt("drawTarget", getIntent().getIntExtra("drawTarget", 0))
                    .withInt("drawType", drawType())
                    .withParcelable("payConfig", getIntent().getParcelableExtra("payConfig"))
                    .withDouble("drawCount", amount)
                    .navigation(this);
            finish();
        });
    }
}
