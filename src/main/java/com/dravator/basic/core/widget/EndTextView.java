package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description that shows its first lines ending in an "open" word (" 展开" in the colour given);
 * a tap shows the whole text, followed by the "close" word when there is one, and a tap on that
 * closes it again. An empty close word leaves the opened text as it is.
 */
public class EndTextView extends AppCompatTextView {

    private int textWidth;
    private int collapsedLines;
    private String openSuffix = "";
    private String closeSuffix = "";
    private int openSuffixColor;
    private CharSequence originalText = "";
    private boolean opened;

    public EndTextView(Context context) {
        this(context, null);
    }

    public EndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (collapsedLines <= 0) {
            collapsedLines = 3;
        }
        openSuffixColor = getCurrentTextColor();
        setOnClickListener(v -> {
            // Once opened without a close word there is nothing to tap back to.
            if (opened && closeSuffix.isEmpty()) {
                return;
            }
            opened = !opened;
            show();
        });
    }

    /** The width the text is laid out in, such as the screen width. */
    public void initWidth(int width) {
        textWidth = width - getPaddingLeft() - getPaddingRight();
    }

    /** The number of lines shown while closed; the view itself is not clipped. */
    @Override
    public void setMaxLines(int maxLines) {
        collapsedLines = maxLines;
    }

    public void setOpenSuffix(String suffix) {
        openSuffix = suffix == null ? "" : suffix;
    }

    public void setCloseSuffix(String suffix) {
        closeSuffix = suffix == null ? "" : suffix;
    }

    /** The colour itself, as both callers hand it (the theme's colour, a resolved colour). */
    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        opened = false;
        show();
    }

    private void show() {
        if (textWidth <= 0 || lineCount(originalText) <= collapsedLines) {
            setText(originalText);
            return;
        }
        if (opened) {
            setText(withSuffix(originalText, closeSuffix));
            return;
        }
        // Cut back from the end of the last shown line until the text and the open word fit.
        int end = layoutOf(originalText).getLineEnd(collapsedLines - 1);
        while (end > 0 && lineCount(originalText.subSequence(0, end) + "…" + openSuffix) > collapsedLines) {
            end--;
        }
        setText(withSuffix(originalText.subSequence(0, end) + "…", openSuffix));
    }

    private CharSequence withSuffix(CharSequence text, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (!suffix.isEmpty()) {
            int start = builder.length();
            builder.append(suffix);
            builder.setSpan(new ForegroundColorSpan(openSuffixColor), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private int lineCount(CharSequence text) {
        return layoutOf(text).getLineCount();
    }

    private StaticLayout layoutOf(CharSequence text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), textWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
