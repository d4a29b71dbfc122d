package com.dravator.basic.core.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts down to a programme's start time ("yyyy-MM-dd HH:mm:ss"): each second the listener gets
 * the seconds left to show, and onFinish when the start is reached. Starting again, or taking the
 * view off the screen, stops the count before.
 */
public class CountdownTextView extends AppCompatTextView {

    /** Told every second with the time left, and once at the start time. */
    public interface OnCountdownListener {
        void onTick(long secTime, long millisUntilFinished);

        void onFinish();
    }

    private long startMillis;
    private OnCountdownListener listener;
    private CountDownTimer timer;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A missing or unreadable time counts as already reached. */
    public CountdownTextView setStartTime(String startTime) {
        startMillis = 0;
        if (startTime == null) {
            return this;
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(startTime);
            startMillis = date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            startMillis = 0;
        }
        return this;
    }

    public CountdownTextView setListener(OnCountdownListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        cancel();
        long left = startMillis - System.currentTimeMillis();
        if (left <= 0) {
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished / 1000, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }
}
