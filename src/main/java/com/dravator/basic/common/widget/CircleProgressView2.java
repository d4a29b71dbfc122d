package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a circular progress ring: a full light-grey circle, then an orange arc starting at 12
 * o'clock whose sweep is progress divided by maxProgress times 360 degrees. Either setter stores
 * the value and requests a redraw, and onDraw recomputes everything from the current fields on
 * each pass.
 */
public class CircleProgressView2 extends View {
    public static final String TAG = "CircleProgressView";
    public final Context context;
    public int maxProgress = 100;
    public int progress = 0;
    public final RectF arcRect;
    public final Paint paint;
    public float sweepAngle;

    public final int strokeWidth = 8;
    public final int ringPadding = 10;
    public final int smallStrokeWidth = 2;


    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        arcRect = new RectF();
        paint = new Paint();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * postInvalidate can be called from a non-UI thread, unlike invalidate in setProgress.
     */
    public void setProgressNotInUiThread(int progress) {
        this.progress = progress;
        this.postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int mWidth = this.getWidth();
        int mHeight = this.getHeight();

        // On a non-square view the smaller side is used, and the ring is anchored to the top-left
        // corner rather than centred.
        if (mWidth != mHeight) {
            int min = Math.min(mWidth, mHeight);
            mWidth = min;
            mHeight = min;
        }
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(233, 233, 233));
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        arcRect.left = ringPadding;
        arcRect.top = ringPadding;
        // Inset by 10 px on every side, matching ringPadding. For example, a 100 px view gives the
        // rectangle 10..90.
        arcRect.right = mWidth - 4 - 6;
        arcRect.bottom = mHeight - 4 - 6;
        canvas.drawArc(arcRect, 0, 360, false, paint);
        paint.setColor(Color.rgb(251, 121, 12));
        // Float division: 25 of 100 gives 0.25, so the sweep is 90 degrees. Progress above the
        // maximum gives more than 360 degrees, and a maxProgress of 0 yields NaN or infinity.
        sweepAngle = (float) progress / (float) maxProgress;
        sweepAngle *= 360;
        canvas.drawArc(arcRect, -90, sweepAngle, false, paint);
        paint.setStrokeWidth(smallStrokeWidth);
    }

}
