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

    /**
     * listener must be non-null before either button is clicked, since the click handler calls it
     * unchecked.
     */
    public ConfirmTitlePopIosView(Context context, String content, String leftText, String rightText, OnConfirmClickListener listener) {
        super(context);
        this.listener = listener;
        G0(false);
        B0(false);
        // These ids must exist in the layout returned by Y, or the setText calls below throw.
        TextView contentText = (TextView) j(R.id.tv_content);
        this.leftText = (TextView) j(R.id.tv_left);
        this.rightText = (TextView) j(R.id.tv_right);
        contentText.setText(content);
        this.leftText.setText(leftText);
        this.rightText.setText(rightText);
        bindClickListeners();
        z0(false);
    }

    @Override
    public void I1(View anchor) {
        f1(-E());
        g1(0);
        super.I1(anchor);
    }

    @Override
    public View Y() {
        return d(R.layout.pop_title_ios_confirm);
    }

    public final void bindClickListeners() {
        // One handler serves both buttons and dispatches by view id.
        C1(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        this.rightText.setTextColor(l().getResources().getColor(resId));
    }


    public interface OnConfirmClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
