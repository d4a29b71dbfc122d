/*
 * ViewPager whose swiping follows swipeEnabled, which is true by default. When it is false, both
 * touch methods return false without calling ViewPager, while setCurrentItem still changes pages.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * @Description: 滑动受控制的viewPager
 */
public class SwipeEnableViewPager extends ViewPager {
    public boolean swipeEnabled = true; // 滑动控制(默认可滑动)

    public SwipeEnableViewPager(@NonNull Context context) {
        super(context);
    }

    public SwipeEnableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With &&, the event reaches ViewPager only while swiping is enabled.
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
