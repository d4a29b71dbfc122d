/*
 * RecyclerView that follows vertical drags in screen coordinates. It adds half of each move to
 * offsetSum and logs every event. Every event is still handed to RecyclerView, so scrolling is
 * unchanged.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

public class WalletRecycler extends RecyclerView {
    /**
     * -1 marks that no gesture is in progress. The field starts at 0 from the field default, not
     * at -1.
     */
    public float lastRawY;
    public float offsetSum;

    public WalletRecycler(@NonNull Context context) {
        super(context);
    }

    public WalletRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Reseeds the reference point on the first event after a reset, so a MOVE that arrives
        // without a DOWN does not measure from a stale position.
        if (lastRawY == -1) {
            lastRawY = e.getRawY();
        }
        Logger.info("y========" + e.getY() + "RawY========" + e.getRawY());
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                offsetSum = 0;
                lastRawY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw Y is measured against the screen, so the view's own movement does not
                // distort the delta; a 40 px drag adds 20 to offsetSum.
                final float offsetReal = e.getRawY() - lastRawY;
                final float offset = offsetReal / 2;
                lastRawY = e.getRawY();
                offsetSum = offsetSum + offset;
                break;
            default:
                // Up, cancel and any other action end the gesture, and the next event reseeds
                // lastRawY.
                lastRawY = -1;
                break;
        }
        return super.onTouchEvent(e);
    }
}
