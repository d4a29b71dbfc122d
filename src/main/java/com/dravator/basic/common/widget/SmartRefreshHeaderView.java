package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;


import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The app's pull-to-refresh header: the classic arrow, spinner and status text, drawn in the
 * current theme colour. MainActivity keeps themeColor (a colour resource) up to date, and each new
 * header takes it; screens over a dark banner switch text and spinner to white.
 */
public class SmartRefreshHeaderView extends ClassicsHeader {

    /** The theme colour (getThemeColorRes() gives a colour); 0 keeps the library's default colours. */
    public static int themeColor;

    public SmartRefreshHeaderView(Context context) {
        this(context, null);
    }

    public SmartRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (themeColor != 0) {
            setThemeColorRes(themeColor);
        }
    }

    /** Draws the arrow, spinner and text in the given colour. */
    public void setThemeColorRes(int colorRes) {
        setAccentColor(colorRes);
    }

    public void setStatusTextColor(int color) {
        mTitleText.setTextColor(color);
        if (mLastUpdateText != null) {
            mLastUpdateText.setTextColor(color);
        }
    }

    public void setProgressColor(int color) {
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(color);
        } else if (mProgressView.getDrawable() != null) {
            mProgressView.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(color);
        }
    }
}
