/*
 * Builds a title bar in code: a single-line centred title between a left and a right text button,
 * all 48dp high. Every public button setter goes through setButton. It sets the text and a
 * left-side icon, replaces the listener only when one is given, and hides the button when it has
 * neither text nor icon.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

/**
 * The screens' title bar: a centred title with a button on each side. A side button shows a
 * word, an icon or both; one with neither is hidden.
 */
public class TitleBar extends RelativeLayout {

    private final TextView titleView;
    private final TextView leftButton;
    private final TextView rightButton;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels for this display, used as the bar's minimum height and as the height of
        // the title and each button.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        setMinimumHeight(height);
        titleView = new TextView(context);
        // Takes an id from the SDK's resources, so the title can be found by id like an inflated
        // view.
        titleView.setId(R.id.tv_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Wrap-content width centred in the bar; with single line and END ellipsis, a title too
        // long to fit ends in an ellipsis.
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleParams.addRule(CENTER_IN_PARENT);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, titleParams);
        leftButton = newButton(context, height, ALIGN_PARENT_LEFT);
        rightButton = newButton(context, height, ALIGN_PARENT_RIGHT);
    }

    private TextView newButton(Context context, int height, int rule) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        // Side padding is a quarter of the height: 48dp gives 12dp, e.g. 144px height and 36px
        // padding on a 3x screen.
        int padding = height / 4;
        button.setPadding(padding, 0, padding, 0);
        // Hidden until a setter gives it text or an icon.
        button.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(button, params);
        return button;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleBarBackgroundRes(int colorOrDrawableRes) {
        setBackgroundResource(colorOrDrawableRes);
    }

    public void setTitleBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setLeftBtn(int textRes, int iconRes, OnClickListener listener) {
        setLeftButton(textRes, iconRes, listener);
    }

    public void setLeftBtn(CharSequence text, int iconRes, OnClickListener listener) {
        setButton(leftButton, text, iconRes, listener);
    }

    public void setLeftBtnTextColor(int color) {
        leftButton.setTextColor(color);
    }

    public void setLeftButton(int textRes, int iconRes, OnClickListener listener) {
        // A textRes of 0 means no text rather than a lookup, since getString(0) would throw.
        setButton(leftButton, textRes == 0 ? null : getResources().getString(textRes), iconRes, listener);
    }

    public void setRightButton(int textRes, int iconRes, OnClickListener listener) {
        setButton(rightButton, textRes == 0 ? null : getResources().getString(textRes), iconRes, listener);
    }

    /** Shows only the icon on the left button, keeping its click listener. */
    public void setLeftBtnOnlyImage(int iconRes) {
        // Null text clears any earlier word; the null listener leaves the current click action in
        // place.
        setButton(leftButton, null, iconRes, null);
    }

    /** Shows only the icon on the right button, keeping its click listener. */
    public void setRightBtnOnlyImage(int iconRes) {
        setButton(rightButton, null, iconRes, null);
    }

    /** Shows only the text on the right button; empty text hides it. */
    public void setRightBtnOnlyText(CharSequence text) {
        // Icon 0 clears any earlier icon, so empty or null text leaves nothing and hides the
        // button.
        setButton(rightButton, text, 0, null);
    }

    public void setLeftBtnOnClickListen(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setRightBtnOnClickListen(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    private void setButton(TextView button, CharSequence text, int iconRes, OnClickListener listener) {
        button.setText(text);
        // The icon sits left of the text; an iconRes of 0 removes it.
        button.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        // A null listener keeps the one set before, so changing the icon keeps the action.
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        // Hidden only when the text is null or empty and there is no icon; null text with an icon
        // stays visible.
        button.setVisibility(TextUtils.isEmpty(text) && iconRes == 0 ? GONE : VISIBLE);
    }
}
