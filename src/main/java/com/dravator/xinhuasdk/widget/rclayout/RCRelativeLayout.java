package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose background and children are clipped to rounded corners, for boxes such
 * as a video player that cannot round themselves.
 */
public class RCRelativeLayout extends RelativeLayout {

    private final RoundCornerClipper clipper = new RoundCornerClipper(this);

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        clipper.setRadius(radius);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = clipper.clip(canvas);
        super.draw(canvas);
        canvas.restoreToCount(save);
        clipper.drawStroke(canvas);
    }
}
