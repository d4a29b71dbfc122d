/*
 * Shows a dialog for typing a code that cannot be closed by tapping outside it. When the input
 * field reports finished input, the text is passed as a String to the InputCallback. The close
 * icon dismisses the dialog.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.view.View;

import com.dravator.basic.me.R;

import callback.InputCallback;

import base.BaseDialog;

public class EcardSmsCodeDialog extends BaseDialog {

    public final InputCallback callback;

    public EcardSmsCodeDialog(Context context, InputCallback callback) {
        super(context);
        // Outside taps do not cancel the dialog, so the close icon is the visible way to leave it.
        setCanceledOnTouchOutside(false);
        this.callback = callback;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_ecard_sms_code;
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(this::dismissOnClose);
    }

    private void dismissOnClose(View view) {
        dismiss();
    }

    @Override
    public void initView() {
        PasswordEditText passwordInput = findViewById(R.id.pay_modify_et);
        passwordInput.setOnTextFinishListener(new PasswordEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence s, int start) {
                // The callback may be null, in which case finished input is ignored.
                if (callback != null) {
                    callback.onInputFinish(s.toString());
                }
            }

            @Override
            public void onTextChange(int inputNumber) {
                // Do nothing
            }
        });
    }
}
