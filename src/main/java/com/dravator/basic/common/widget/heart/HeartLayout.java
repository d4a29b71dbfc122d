package com.dravator.basic.common.widget.heart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The area of a live room where the hearts of the viewers' likes rise; the live screen lays it
 * over the video's corner. It holds no hearts until a screen adds them.
 */
public class HeartLayout extends RelativeLayout {

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
