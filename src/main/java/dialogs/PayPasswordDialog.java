/*
 * Collects a six-character payment code, with a send-code link that counts down before it can be
 * used again. The caller's callback gets either the literal "sendCode" when a code is requested,
 * or the entered code on submit. After sending, the caller calls showCodeSent to update the tip,
 * start the countdown and show the dialog.
 */
package dialogs;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.PasswordEditText;

import app.util.CountDownUtils;

import callbacks.StringCallback;

import base.BaseDialog;

public class PayPasswordDialog extends BaseDialog {

    public TextView sendCodeButton;
    public TextView tipLabel;
    /**
     * Counts down from 60 and is reset to 60 only when it reaches zero, so a new showCodeSent
     * during a countdown resumes from the current value.
     */
    public int countdownSeconds = 60;
    public PasswordEditText passwordInput;
    public final StringCallback callback;

    public PayPasswordDialog(Context context, StringCallback callback) {
        super(context);
        setCanceledOnTouchOutside(false);
        this.callback = callback;
    }

    @Override
    public void initView() {
        sendCodeButton = findViewById(R.id.tv_send_code);
        tipLabel = findViewById(R.id.tv_label);
        passwordInput = findViewById(R.id.pay_modify_et);
        sendCodeButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        sendCodeButton.setOnClickListener(this::onSendCodeClick);
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);
    }

    private void onCloseClick(View v) {
        passwordInput.setText("");
        dismiss();
    }

    private void onSendCodeClick(View v) {
        if (callback != null) {
            callback.onResult("sendCode");
        }
    }

    private void onSubmitClick(View v) {
        if (callback != null) {
            final String code = passwordInput.getEditableText().toString();
            // Input that is not exactly six characters long is ignored without feedback. A
            // six-character code can never equal the eight-character request token, so the caller
            // can tell the two apart.
            if (!TextUtils.isEmpty(code) && code.length() == 6) {
                callback.onResult(code);
                passwordInput.setText("");
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_canteen_payment;
    }

    public void showCodeSent(String phoneNumber) {
        tipLabel.setText("验证码已发送"+ phoneNumber);
        CountDownUtils.disposeTimer();
        CountDownUtils.startIntervalCountDown(0L, 1000L, this::onCountdownTick);
        if (!isShowing()) {
            show();
        }
    }

    private void onCountdownTick(long l) {
        // The first tick moves 60 to 59, shows 59 seconds and disables the button; the sixtieth
        // tick reaches 0, restores 60, stops the timer and enables the button again.
        if (--countdownSeconds == 0) {
            countdownSeconds = 60;
            CountDownUtils.disposeTimer();
            sendCodeButton.setText("发送验证码");
            sendCodeButton.setEnabled(true);
        } else {
            sendCodeButton.setText(countdownSeconds + "秒后重新获取");
            sendCodeButton.setEnabled(false);
        }
    }
}
