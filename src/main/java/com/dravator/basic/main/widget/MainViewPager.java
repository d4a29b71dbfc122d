package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * The channel pager of the home tab. Besides paging, it tells a listener when the user starts a
 * vertical drag over the pages, so the home screen can react to the list being pulled.
 */
public class MainViewPager extends ViewPager {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean yReported;
    private OnYChangeListener onYChangeListener;

    public MainViewPager(Context context) {
        this(context, null);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnYChangeListener(OnYChangeListener onYChangeListener) {
        this.onYChangeListener = onYChangeListener;
    }

    /**
     * Moves to the page at once, without the scroll animation.
     */
    public void setViewPaperCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                yReported = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Reported once per gesture, and only when the drag is mostly vertical.
                if (!yReported && dy > touchSlop && dy > dx) {
                    yReported = true;
                    if (onYChangeListener != null) {
                        onYChangeListener.onYChange();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Told when a vertical drag starts over the pager.
     */
    public interface OnYChangeListener {
        void onYChange();
    }
}
