// Stand-in for com.github.mmin18.widget.RealtimeBlurView (RealtimeBlurView, not served).
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A translucent panel over what lies behind it. Blurring the window behind is not done here:
 * the panel draws a small snapshot of its parent's background colour under the overlay colour,
 * through drawBlurredBitmap, which subclasses may reshape.
 */
public class RealtimeBlurView extends View {

    private int overlayColor = 0xAAFFFFFF;
    private float blurRadius = 10;
    private final Paint paint = new Paint();

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap snapshot = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (getParent() instanceof View && ((View) getParent()).getBackground() != null) {
            Canvas c = new Canvas(snapshot);
            ((View) getParent()).getBackground().setBounds(0, 0, 1, 1);
            ((View) getParent()).getBackground().draw(c);
        }
        drawBlurredBitmap(canvas, snapshot, overlayColor);
    }

    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        if (blurredBitmap != null) {
            canvas.drawBitmap(blurredBitmap, new Rect(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), null);
        }
        paint.setColor(overlayColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
