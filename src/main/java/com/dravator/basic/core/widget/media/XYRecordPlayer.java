package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A recorded voice message as a bubble showing its length in seconds (12''). The bubble grows
 * with the length, from a third of the row for a short one to the whole row at the longest
 * length allowed; a tap plays it (the holder's click listener).
 */
public class XYRecordPlayer extends AppCompatTextView {

    private int seconds;
    private int maxSeconds = 60;

    public XYRecordPlayer(Context context) {
        this(context, null);
    }

    public XYRecordPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
    }

    /**
     * duration is the length in seconds as the server sends it (text); unreadable text counts as
     * 0. maxSeconds is the longest length a message may have.
     */
    public void setDuration(String duration, int maxSeconds) {
        int value = 0;
        if (!TextUtils.isEmpty(duration)) {
            try {
                value = Math.round(Float.parseFloat(duration.trim()));
            } catch (NumberFormatException ignored) {
                value = 0;
            }
        }
        this.seconds = Math.max(0, value);
        this.maxSeconds = Math.max(1, maxSeconds);
        setText(seconds + "''");
        requestLayout();
    }

    public int getSeconds() {
        return seconds;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        int available = MeasureSpec.getSize(widthMeasureSpec);
        if (params == null || available == 0) {
            return;
        }
        float share = Math.min(1f, seconds / (float) maxSeconds);
        int width = (int) (available / 3f + (available * 2f / 3f) * share);
        setMeasuredDimension(Math.max(getMeasuredWidth(), Math.min(width, available)), getMeasuredHeight());
    }
}
