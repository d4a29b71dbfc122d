package com.dravator.xinhuasdk.widget.rclayout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * The corner work shared by RCImageView and RCRelativeLayout: it keeps one radius per corner,
 * clips the view's drawing to the rounded rectangle and draws an optional stroke along its edge.
 */
final class RoundCornerClipper {

    /** Top left, top right, bottom right, bottom left, as Path.addRoundRect wants them. */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View view;

    RoundCornerClipper(View view) {
        this.view = view;
        strokePaint.setStyle(Paint.Style.STROKE);
        // A white edge marks a selected picture on the dark live screens.
        strokePaint.setColor(Color.WHITE);
    }

    void setRadius(int radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
        view.invalidate();
    }

    /** corner: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    void setCornerRadius(int corner, int radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
        view.invalidate();
    }

    void setStrokeWidth(int width) {
        strokePaint.setStrokeWidth(width);
        view.invalidate();
    }

    /** Clips the canvas; the caller restores it after drawing. */
    int clip(Canvas canvas) {
        int save = canvas.save();
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.clipPath(path);
        return save;
    }

    /** A zero width draws no stroke, so a recycled view drops an earlier one. */
    void drawStroke(Canvas canvas) {
        float width = strokePaint.getStrokeWidth();
        if (width <= 0) {
            return;
        }
        float half = width / 2f;
        bounds.set(half, half, view.getWidth() - half, view.getHeight() - half);
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.drawPath(path, strokePaint);
    }
}
