/*
 * Lets the user drag the frame with a finger once a touch moves farther than the system touch
 * slop, and lets it snap to the nearer side edge of its parent on release or cancel.
 * onInterceptTouchEvent records the raw down point and the frame's start position, and
 * onTouchEvent offsets the frame from them. Touches that stay within the slop are not intercepted,
 * so children still get taps.
 */
package com.dravator.basic.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A small floating box over a screen (the short video's mini window) that the user can drag; when
 * let go it slides to the nearer side edge, as if drawn there by a magnet. A tap still reaches
 * its children.
 */
public class FloatingMagnetView extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startX;
    private float startY;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            // Cancelling a running snap before reading getX/getY makes a new drag start from where
            // the box is now.
            animate().cancel();
            startX = getX();
            startY = getY();
            return false;
        }
        // Takes the gesture once it passes the slop. With a slop of 24 px, a move of (20, 20) is
        // about 28 px and is intercepted.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setX(startX + event.getRawX() - downX);
                setY(startY + event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveToEdge();
                return true;
            default:
                return true;
        }
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float middle = getX() + getWidth() / 2f;
        // With a parent 1080 wide and a box 300 wide at x 500, the middle is 650, which is at
        // least 540, so the target is 780, the right edge.
        float targetX = middle < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        // Clamps y to between 0 and the parent height minus the box height.
        float targetY = Math.max(0, Math.min(getY(), parent.getHeight() - getHeight()));
        animate().x(targetX).y(targetY).setDuration(200).start();
    }
}
