package com.dravator.basic.core.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line headline that, once started, scrolls its text from the start to the end at a steady
 * pace and tells its listener when it is through, so a rolling news bar can move on to the next
 * headline. A headline that fits needs no scroll, and the listener hears that at once.
 */
public class MarqueeTextView extends AppCompatTextView {

    /** What the marquee reports; each user takes the calls it needs. */
    public interface OnMarqueeListener {
        /** The text has scrolled to its end. */
        default void onScrollEnd() {
        }

        /** The text fits, so nothing scrolls. */
        default void onNoScroll() {
        }

        /** One pass is over, scrolled or not. */
        default void onLoopFinished() {
        }

        /** A pass still running was started again from the beginning. */
        default void onLoopRestarted() {
        }
    }

    /** Scroll speed in dp per second. */
    private static final float SPEED_DP = 40f;

    private OnMarqueeListener listener;
    private ValueAnimator animator;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public void setOnMarqueeListener(OnMarqueeListener listener) {
        this.listener = listener;
    }

    /** Starts one pass once the view has its size. */
    public void startScroll() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            if (listener != null) {
                listener.onLoopRestarted();
            }
        }
        scrollTo(0, 0);
        post(this::runPass);
    }

    private void runPass() {
        int visible = getWidth() - getPaddingLeft() - getPaddingRight();
        int distance = (int) Math.ceil(getPaint().measureText(getText().toString())) - visible;
        if (visible <= 0 || distance <= 0) {
            if (listener != null) {
                listener.onNoScroll();
                listener.onLoopFinished();
            }
            return;
        }
        float speed = SPEED_DP * getResources().getDisplayMetrics().density;
        animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration((long) (distance / speed * 1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onScrollEnd();
                    listener.onLoopFinished();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
