package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The settings switch: a rounded track that turns the "on" colour (the theme's, set with
 * setColorBackLayerOn) when checked and grey when not, with a white knob at the matching end. A
 * tap flips it and tells the listener; setChecked from code does not.
 */
public class MyToggleButton extends View {

    /** Told when the user flips the switch. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyToggleButton v, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private int colorBackLayerOn = Color.parseColor("#FFE02717");
    private boolean checked;
    private OnCheckedChangeListener listener;

    public MyToggleButton(Context context) {
        this(context, null);
    }

    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            checked = !checked;
            invalidate();
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setColorBackLayerOn(int color) {
        colorBackLayerOn = color;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(checked ? colorBackLayerOn : Color.parseColor("#FFDDDDDD"));
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        float knob = h / 2 - h / 12;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, knob, paint);
    }
}
