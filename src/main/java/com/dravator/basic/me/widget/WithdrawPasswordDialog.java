/*
 * Shows a withdrawal password dialog as a DialogFragment. It displays the amount, passes each
 * finished password to PasswordInputListener, and lets the caller report a wrong password through
 * showError. The three-argument constructor fills the fields, while the empty one leaves amount,
 * type and listener at 0, 0 and null. onViewCreated sizes the window, binds the views and writes
 * the amount label, so showError only works once the view exists.
 */
package com.dravator.basic.me.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.me.R;

import app.util.DensityUtils2;

public class WithdrawPasswordDialog extends DialogFragment {

    public PasswordEditText passwordInput;
    public TextView errorText;
    public double amount;
    public PasswordInputListener listener;

    /**
     * 1 formats the amount as money with two decimals, and any other value shows it as a whole
     * coin count. For example, type 1 with 12.5 shows 提现金额12.50元, and type 2 with 12.9 shows
     * 提现金币12 because the int cast truncates.
     */
    public int type;

    public WithdrawPasswordDialog() {
    }

    /**
     * The values live only in fields, not in fragment arguments. A fragment the system recreates
     * through the empty constructor starts with the defaults instead.
     */
    public WithdrawPasswordDialog(double amount, int type, PasswordInputListener listener) {
        this.amount = amount;
        this.listener = listener;
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the parent is null, the root's layout params from XML are not applied here. The
        // width is set afterwards in onViewCreated.
        return inflater.inflate(R.layout.layout_pop_password, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.white);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final View parent = view.findViewById(R.id.cl_parent);
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        // Content width is the screen width minus 80dp. For example, a 1080px screen at density 3
        // gives 1080 - 240 = 840px.
        lp.width = DensityUtils2.getScreenWidth(view.getContext()) - DensityUtils2.dp2px(80.0F);
        parent.setLayoutParams(lp);

        view.findViewById(R.id.iv_close).setOnClickListener(this::dismissOnClose);

        ((TextView)view.findViewById(R.id.tv_count)).setText(type == 1 ? String.format("提现金额%.2f元", amount) : String.format("提现金币%d", (int) amount));

        passwordInput = view.findViewById(R.id.pay_modify_et);
        passwordInput.setOnTextFinishListener(new PasswordEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence s, int start) {
                // 输入完成
                if (listener != null) {
                    listener.onInputFinish(s.toString());
                }
            }

            @Override
            public void onTextChange(int inputNumber) {
                // Do nothing
            }
        });

        errorText = view.findViewById(R.id.tv_error);
    }

    private void dismissOnClose(View view) {
        dismiss();
    }

    /**
     * Empties the field and shows the error text. A tryCount of -1 or 0 shows the locked message.
     * Any other value appends the remaining tries, so 2 gives the password-error text followed by
     * ,还可输入2次.
     */
    public void showError(int tryCount) {
        //清空密码
        passwordInput.setText("");
        errorText.setVisibility(View.VISIBLE);
        if (tryCount == -1) {
            errorText.setText(getString(R.string.pay_psw_lock_draw));
        } else {
            String message = getString(R.string.pay_password_error);
            if (tryCount == 0) {
                message = getString(R.string.pay_psw_lock_draw);
            } else {
                message += ",还可输入" + tryCount + "次";
            }
            errorText.setText(message);
        }
    }

    /**
     * Only updates the field. The label is written once in onViewCreated, so calling this after
     * the view exists does not change the displayed text.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public interface PasswordInputListener {
        void onInputFinish(String password);
    }


}
