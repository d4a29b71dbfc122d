/*
 * Shows a payment password dialog that hands each finished password to the InputCallback and then
 * empties the field, so the next attempt starts blank. The close icon also empties the field
 * before dismissing, so this dialog shows no leftover digits if it is shown again.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.view.View;

import com.dravator.basic.me.R;

import callback.InputCallback;

import base.BaseDialog;

public class WalletPayDialog extends BaseDialog {

    public final InputCallback callback;

    /**
     * Assigned in initView, and clearAndDismiss and the finish listener both read it, so neither
     * may run before initView.
     */
    public PasswordEditText passwordInput;

    public WalletPayDialog(Context context, InputCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wallet_pay;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        passwordInput = findViewById(R.id.pay_modify_et);
        findViewById(R.id.iv_close).setOnClickListener(this::clearAndDismiss);
        passwordInput.setOnTextFinishListener(new PasswordEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence s, int start) {
                // The field is cleared after this call whether or not a callback is set.
                if (callback != null) {
                    callback.onInputFinish(s.toString());
                }
                // 清空密码
                passwordInput.setText("");
            }

            @Override
            public void onTextChange(int inputNumber) {
                // Do nothing
            }
        });
    }

    private void clearAndDismiss(View view) {
        passwordInput.setText("");
        dismiss();
    }

}
