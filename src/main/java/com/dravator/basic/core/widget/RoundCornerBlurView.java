/*
 * Draws a realtime blur as a rounded rectangle. The blurred overlay bitmap is stretched over the
 * view through a shader, then the overlay colour is painted over the same shape. Two XML
 * attributes set the corner radius in dp and whether the lower corners are rounded.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mmin18.widget.RealtimeBlurView;
import com.dravator.basic.core.R;

import app.util.DensityUtils;

/**
 * @描述：圆角模糊的背景效果
 */
public class RoundCornerBlurView extends RealtimeBlurView {

    public RectF rect = new RectF();
    public Paint paint = new Paint();
    /**
     * Radius in dp, converted to pixels at each draw; it defaults to 0, which gives square
     * corners.
     */
    public int cornerRadius;
    /**
     * 是否显示底部圆角
     */
    public boolean showBottomRadius;

    public RoundCornerBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CusTomBlurView);
        cornerRadius = arr.getInteger(R.styleable.CusTomBlurView_customCornerRadius, 0);
        showBottomRadius = arr.getBoolean(R.styleable.CusTomBlurView_showBottomRadius, true);

        arr.recycle();
    }

    @Override
    public void drawBlurredBitmap(Canvas c, Bitmap overlay, int overlayColor) {
        rect.right = getMeasuredWidth();
        // 判断是否显示底部圆角
        if (showBottomRadius) {
            rect.bottom = getMeasuredHeight();
        } else {
            // Extending the rectangle below the view by twice the radius puts the lower rounded
            // corners beyond the measured height, so only the top corners show as curved.
            rect.bottom = getMeasuredHeight() + DensityUtils.dp2px(getContext(), cornerRadius) * 2;
        }

        paint.reset();
        paint.setAntiAlias(true);

        // The rectangle is sized before this check, so it stays current even when no bitmap is
        // drawn.
        if (overlay == null)
            return;

        BitmapShader shader = new BitmapShader(overlay, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Scales the bitmap to fill the rectangle. For example, a 100×50 overlay on a 400×200
        // rectangle is scaled by 4 in each direction.
        matrix.postScale(rect.width() / overlay.getWidth(), rect.height() / overlay.getHeight());
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        c.drawRoundRect(rect, DensityUtils.dp2px(getContext(), cornerRadius), DensityUtils.dp2px(getContext(), cornerRadius), paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(overlayColor);
        c.drawRoundRect(rect, DensityUtils.dp2px(getContext(), cornerRadius), DensityUtils.dp2px(getContext(), cornerRadius), paint);
    }
}
