/*
 * RecyclerView that measures each vertical drag, divided by DAMPING_FACTOR, and reports the
 * running total to a MoveListener on every move and once on release. Every event is still passed
 * to RecyclerView for normal scrolling. lastY, activePointerId and sumOffset are the gesture
 * state: DOWN sets them, MOVE advances them, and UP reports the total and then resets lastY and
 * activePointerId to -1.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import listener.MoveListener;
import app.util.Logger;

public class WalletRecyclerView extends RecyclerView {

    // The ‘active pointer’ is the one currently moving our object.
    public int activePointerId;
    /**
     * Starts at -1 so the first event seeds the gesture even if no DOWN was delivered.
     */
    public float lastY = -1;
    /**
     * Halves the finger distance, so a 30 px drag yields 15.
     */
    public static final float DAMPING_FACTOR = 2.0f;
    /**
     * Cumulative damped offset since the gesture began. UP does not clear it; only the next DOWN
     * or a reseed does.
     */
    public float sumOffset;
    public MoveListener moveListener;

    public WalletRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WalletRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Seeds the state from the first pointer when no gesture is being tracked, for example
        // after UP has reset lastY.
        if (lastY == -1) {
            lastY = e.getY();
            activePointerId = e.getPointerId(0);
            sumOffset = 0;
        }

        // getActionMasked strips the pointer index bits, so multi-touch actions still match the
        // cases below.
        final int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = e.findPointerIndex(activePointerId);
                // The tracked pointer is not in this event, so tracking falls back to the first
                // pointer and reseeds lastY from it. This move then contributes zero instead of
                // jumping by the distance between fingers.
                if(pointerIndex == -1){
                    pointerIndex = 0;
                    activePointerId = e.getPointerId(pointerIndex);
                    lastY = (int) e.getY(pointerIndex);
                }
                // The active pointer is in range.
                int moveY = (int) e.getY(pointerIndex);

                // Find the distance that we have been dragged.
                final float offsetReal = moveY - lastY;
                final float offset = offsetReal / DAMPING_FACTOR;

                // Remember this touch position for the next move event.
                lastY = moveY;
                // Positive totals mean the finger moved down, since moveY - lastY grows downward.
                sumOffset = sumOffset + offset;
                Logger.info("ACTION_MOVE======mLastY=====" + lastY + "====mActivePointerI=====" + activePointerId + "=====sumOffSet=====" + sumOffset);
                if (moveListener != null) {
                    // The listener receives the running total, not the per-event delta.
                    moveListener.onMove(sumOffset);
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                lastY = e.getY();
                activePointerId = e.getPointerId(0);
                sumOffset = 0;
                Logger.info("ACTION_DOWN======mLastY=====" + lastY + "====mActivePointerI=====" + activePointerId + "=====sumOffSet=====" + sumOffset);
                break;
            }

            // Only UP reports onMoveEnd; CANCEL and pointer-up actions take the default branch and
            // leave the state as it is.
            case MotionEvent.ACTION_UP:
                if (moveListener != null) {
                    moveListener.onMoveEnd(sumOffset);
                }
                lastY = -1;
                activePointerId = -1;
                Logger.info("ACTION_UP======mLastY=====" + lastY + "====mActivePointerI=====" + activePointerId + "=====sumOffSet=====" + sumOffset);
                break;
            default:
                break;
        }
        // The result of super is returned in every case, so this view never consumes or blocks
        // events by itself.
        return super.onTouchEvent(e);
    }

    public void setOnMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

}
