package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

/**
 * The sideways refresh layout of the horizontal recommendation cards: a pull past the end of the
 * row asks for more (the cards open the full video list then).
 */
public class CustomHorizontalRefreshLayout extends HorizontalSmoothRefreshLayout {

    public CustomHorizontalRefreshLayout(Context context) {
        super(context);
    }

    public CustomHorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
