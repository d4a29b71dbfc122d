package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * A centred confirm popup: a message over a cancel and a confirm button. Neither a tap outside
 * nor back closes it; the listener decides (usually dismiss, after acting on confirm).
 */
public class ConfirmTitlePopView extends BasePopupWindow {

    /** Told which button the user tapped. */
    public interface OnConfirmListener {
        void onCancel();

        void onConfirm();
    }

    public final OnConfirmListener listener;

    public ConfirmTitlePopView(Context context, String content, String cancelText, String confirmText, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setPopupGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView cancel = (TextView) findViewById(R.id.tv_left);
        TextView confirm = (TextView) findViewById(R.id.tv_right);
        cancel.setText(cancelText);
        confirm.setText(confirmText);
        setViewClickListener(this::onButtonClick, cancel, confirm);
    }

    private void onButtonClick(View view) {
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.tv_left) {
            listener.onCancel();
        } else {
            listener.onConfirm();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_title_ios_confirm);
    }
}
