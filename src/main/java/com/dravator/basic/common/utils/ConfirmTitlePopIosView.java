/*
 * A two-button confirm popup built on BasePopupWindow that shows a message with left and right
 * text buttons. The constructor fills the views from the layout given by onCreateContentView, then
 * routes button clicks to the listener by view id. Taps outside and the back key leave it open, so
 * the listener's callbacks are where it gets closed.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.dravator.basic.common.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmTitlePopIosView extends BasePopupWindow {
    public OnConfirmClickListener listener;
    public TextView leftText,rightText;

    public ConfirmTitlePopIosView(Context context, String content, String leftText, String rightText, OnConfirmClickListener listener) {
        super(context);
        this.listener = listener;
        // Together with setBackPressEnable(false) below, these keep outside taps and the back key
        // from closing the popup.
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        // These ids must exist in the layout returned by onCreateContentView, or the setText calls below throw.
        TextView contentText = (TextView) findViewById(R.id.tv_content);
        this.leftText = (TextView) findViewById(R.id.tv_left);
        this.rightText = (TextView) findViewById(R.id.tv_right);
        contentText.setText(content);
        this.leftText.setText(leftText);
        this.rightText.setText(rightText);
        // Must run after leftText and rightText are assigned, because it registers those two views
        // as the click targets.
        bindClickListeners();
        setBackPressEnable(false);
    }

    @Override
    public void showPopupWindow(View anchor) {
        // A negative X offset equal to the popup's own width shifts it left by its full width
        // relative to the anchor.
        setOffsetX(-getWidth());
        setOffsetY(0);
        super.showPopupWindow(anchor);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_title_ios_confirm);
    }

    public final void bindClickListeners() {
        setViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so it must be set before any button
                // is clicked.
                int id = view.getId();
                if (id == R.id.tv_left) {
                    listener.onLeftClick();
                } else if (id == R.id.tv_right) {
                    listener.onRightClick();
                }
            }
        }, leftText, rightText);
    }

    /**
     * 设置确认按钮的文字颜色
     * @param resId 颜色资源id
     */
    public void setRightTextColor(@ColorRes int resId){
        this.rightText.setTextColor(getContext().getResources().getColor(resId));
    }


    public interface OnConfirmClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
