package com.dravator.basic.core.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The column of a live room where the gifts sent by viewers are announced, one row each, newest
 * at the bottom; the live screen lays it over the video.
 */
public class RewardLayout extends LinearLayout {

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
