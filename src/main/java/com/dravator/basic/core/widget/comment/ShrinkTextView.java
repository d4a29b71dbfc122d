package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;

/**
 * A comment text that shows at most three lines with "…展开" at the end; a tap opens the whole text
 * with "收起" after it, and another tap closes it again. The first headContentLength characters
 * (the writer's name) are bold. The line count is worked out for the width the holder gives.
 */
public class ShrinkTextView extends AppCompatTextView {

    /**
     * Told when the user opens or closes a long comment. Opening also counts as a tap on the
     * expand word (onExpandClick); closing an open text counts as a tap on the content itself
     * (onContentClick). Each holder overrides only the calls it answers.
     */
    public interface ContentListener {
        default void onExpand() {
        }

        default void onCollapse() {
        }

        default void onContentClick() {
        }

        default void onExpandClick() {
        }
    }

    private static final int MAX_LINES = 3;
    private static final String EXPAND = "…展开";
    private static final String COLLAPSE = " 收起";

    private int contentWidth;
    private int headContentLength;
    private CharSequence content = "";
    private boolean expanded;
    private boolean shrinkable;
    private ContentListener contentListener;

    public ShrinkTextView(Context context) {
        this(context, null);
    }

    public ShrinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(v -> {
            // Only a text long enough to be shortened turns open and closed.
            if (!shrinkable) {
                return;
            }
            if (expanded) {
                setCloseText(content);
                if (contentListener != null) {
                    contentListener.onCollapse();
                    contentListener.onContentClick();
                }
            } else {
                setExpandText(content);
                if (contentListener != null) {
                    contentListener.onExpand();
                    contentListener.onExpandClick();
                }
            }
        });
    }

    public void initWidth(int width) {
        setContentWidth(width);
    }

    public void setContentWidth(int width) {
        contentWidth = width - getPaddingLeft() - getPaddingRight();
    }

    public void setHeadContentLength(int length) {
        headContentLength = length;
    }

    public void setContentListener(ContentListener listener) {
        contentListener = listener;
    }

    /** Shows the whole text with the close word after it when the text needs shortening. */
    public void setExpandText(CharSequence text) {
        content = text == null ? "" : text;
        expanded = true;
        shrinkable = lineCountOf(content) > MAX_LINES;
        SpannableStringBuilder builder = withHead(content);
        if (shrinkable) {
            appendLink(builder, COLLAPSE);
        }
        setText(builder);
    }

    /** Shows at most three lines, ending in the open word when the text is longer. */
    public void setCloseText(CharSequence text) {
        content = text == null ? "" : text;
        expanded = false;
        shrinkable = lineCountOf(content) > MAX_LINES;
        if (!shrinkable) {
            setText(withHead(content));
            return;
        }
        // Cut back from the end of the third line until the text and the open word fit.
        StaticLayout layout = layoutOf(content);
        int end = layout.getLineEnd(MAX_LINES - 1);
        CharSequence shown = content.subSequence(0, end);
        while (end > 0 && lineCountOf(shown + EXPAND) > MAX_LINES) {
            end--;
            shown = content.subSequence(0, end);
        }
        SpannableStringBuilder builder = withHead(shown);
        appendLink(builder, EXPAND);
        setText(builder);
    }

    private SpannableStringBuilder withHead(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int head = Math.min(headContentLength, builder.length());
        if (head > 0) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, head, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private void appendLink(SpannableStringBuilder builder, String word) {
        int start = builder.length();
        builder.append(word);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private int lineCountOf(CharSequence text) {
        return layoutOf(text).getLineCount();
    }

    private StaticLayout layoutOf(CharSequence text) {
        // Before a width is known (0), the text counts as one long line and is not shortened.
        int width = contentWidth > 0 ? contentWidth : Integer.MAX_VALUE >> 4;
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
