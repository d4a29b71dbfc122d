/*
 * Draws circleCount dots centred in the view, filling the one at currentIndex with circleColor and
 * the rest with unSelectColor. The size follows the count and radius, and a page selection from
 * MagicIndicator moves the highlight; scroll offsets are ignored, so it jumps rather than slides.
 */
package com.dravator.basic.core.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots under a paged list or poster pager: the current page's dot in circleColor, the
 * others in unSelectColor. It follows the pager through MagicIndicator.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int radius;
    private int circleColor;
    private int unSelectColor;
    private int currentIndex;

    public CircleNavigator(Context context) {
        super(context);
        // Default radius of 3 dp, converted to pixels.
        radius = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        // Count and radius change the measured size, so they relayout; the colour setters below
        // only redraw.
        requestLayout();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots a radius apart: each takes two radii plus one radius of space.
        int width = circleCount <= 0 ? 0 : circleCount * radius * 3 - radius;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(radius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With 4 dots of radius 6, total is 4*18-6 = 66; in a 100 px view startX is 17+6 = 23,
        // giving centres at 23, 41, 59 and 77, so 17 px is left on each side.
        int total = circleCount <= 0 ? 0 : circleCount * radius * 3 - radius;
        float startX = (getWidth() - total) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == currentIndex ? circleColor : unSelectColor);
            canvas.drawCircle(startX + i * radius * 3, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A position outside 0..circleCount-1 leaves every dot unselected.
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws; a new page count must come through setCircleCount to change the size.
        invalidate();
    }
}
