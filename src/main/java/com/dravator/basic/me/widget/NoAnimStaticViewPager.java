/*
 * ViewPager whose swiping can be switched off. With staticMode on, which is the default, pages
 * change only through setCurrentItem, and the one-argument form always jumps without animation.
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
public class NoAnimStaticViewPager extends ViewPager {
    /**
     * While true, both touch methods return false before the pager sees the event, so the pager
     * neither intercepts touches from its children nor scrolls.
     */
    public boolean staticMode = true; // 滑动控制

    public NoAnimStaticViewPager(@NonNull Context context) {
        super(context);
    }

    public NoAnimStaticViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (staticMode) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (staticMode) {
            return false;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll to false, so callers using the short form never get the page
        // animation; the two-argument form still honours its flag.
        super.setCurrentItem(item, false);
    }
}
