package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A reply in a comment thread: a ShrinkTextView whose text ends with the reply's time. A tap on a
 * shortened reply opens it (onExpand); a tap on an open one closes it and counts as a tap on the
 * reply itself (onContentClick), which the thread uses to answer it.
 */
public class ShrinkTimerTextView extends ShrinkTextView {

    /** Told when a reply opens, when the user taps an open reply, and on a long press. */
    public interface ContentListener {
        void onContentClick();

        default void onExpand() {
        }

        default void onContentLongClick() {
        }
    }

    private String time = "";

    public ShrinkTimerTextView(Context context) {
        super(context);
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public void initTextWidth(int width) {
        initWidth(width);
    }

    public void setContentListener(ContentListener listener) {
        setOnLongClickListener(listener == null ? null : v -> {
            listener.onContentLongClick();
            return true;
        });
        super.setContentListener(listener == null ? null : new ShrinkTextView.ContentListener() {
            @Override
            public void onExpand() {
                listener.onExpand();
            }

            @Override
            public void onCollapse() {
                listener.onContentClick();
            }
        });
    }

    @Override
    public void setExpandText(CharSequence text) {
        super.setExpandText(withTime(text));
    }

    @Override
    public void setCloseText(CharSequence text) {
        super.setCloseText(withTime(text));
    }

    private CharSequence withTime(CharSequence text) {
        String body = text == null ? "" : text.toString();
        // Opening and closing pass the stored text back in, which already ends with the time.
        if (time.isEmpty() || body.endsWith("  " + time)) {
            return body;
        }
        return body + "  " + time;
    }
}
