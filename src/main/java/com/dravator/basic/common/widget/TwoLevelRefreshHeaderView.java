package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The refresh header of the wallet home, whose pull also shrinks the card above the list: the
 * app's classic header (arrow, spinner, status text in the theme colour), under its own name so
 * the wallet's two-level pull can be told apart from a plain list refresh.
 */
public class TwoLevelRefreshHeaderView extends SmartRefreshHeaderView {

    public TwoLevelRefreshHeaderView(Context context) {
        super(context);
    }

    public TwoLevelRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
