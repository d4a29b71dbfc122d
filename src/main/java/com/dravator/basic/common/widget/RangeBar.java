package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A bar with a few fixed stops (the share sheet's four text sizes) and one thumb that snaps to a
 * stop. The listener is told the stop index, 0 for the first, whenever the user moves the thumb.
 */
public class RangeBar extends AppCompatSeekBar {

    /** Told when the user puts the thumb on another stop. */
    public interface OnRangeBarChangeListener {
        void onIndexChange(RangeBar rangeBar, int index);
    }

    /** Four stops unless setTickCount says otherwise. */
    private static final int DEFAULT_TICK_COUNT = 4;

    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(DEFAULT_TICK_COUNT - 1);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's moves are reported; setThumbIndices stays silent.
                if (fromUser && listener != null) {
                    listener.onIndexChange(RangeBar.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setTickCount(int tickCount) {
        setMax(Math.max(1, tickCount - 1));
    }

    /** Puts the thumb on the stop at index, clamped to the bar's stops. */
    public void setThumbIndices(int index) {
        setProgress(Math.max(0, Math.min(index, getMax())));
    }

    public int getThumbIndex() {
        return getProgress();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }
}
