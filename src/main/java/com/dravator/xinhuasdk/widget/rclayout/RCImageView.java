package com.dravator.xinhuasdk.widget.rclayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners, each corner on its own radius, and an optional stroke: the
 * list covers use it so that a loaded picture needs no rounding transformation of its own.
 */
public class RCImageView extends AppCompatImageView {

    private final RoundCornerClipper clipper = new RoundCornerClipper(this);

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        clipper.setRadius(radius);
    }

    public void setTopLeftRadius(int radius) {
        clipper.setCornerRadius(0, radius);
    }

    public void setTopRightRadius(int radius) {
        clipper.setCornerRadius(1, radius);
    }

    public void setBottomRightRadius(int radius) {
        clipper.setCornerRadius(2, radius);
    }

    public void setBottomLeftRadius(int radius) {
        clipper.setCornerRadius(3, radius);
    }

    public void setStrokeWidth(int width) {
        clipper.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = clipper.clip(canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        clipper.drawStroke(canvas);
    }
}
