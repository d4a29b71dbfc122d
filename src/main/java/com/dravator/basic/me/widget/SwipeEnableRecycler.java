/*
 * RecyclerView whose touch scrolling can be switched off through swipeEnabled. When it is off,
 * both touch methods report the event as unhandled without passing it to RecyclerView.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeEnableRecycler extends RecyclerView {
    public boolean swipeEnabled = true; // 滑动控制(默认可滑动)

    public SwipeEnableRecycler(@NonNull Context context) {
        super(context);
    }

    public SwipeEnableRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeEnableRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because of the short-circuit, a disabled list never calls super, so it does not track
        // the gesture and its children still receive the touches.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
