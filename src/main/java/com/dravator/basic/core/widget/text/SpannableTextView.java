package com.dravator.basic.core.widget.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title text that can lead with a small picture (a state or type icon) inside the text itself,
 * so the first line wraps around it like a word.
 */
public class SpannableTextView extends AppCompatTextView {

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The icon at its own size, scaled to the text height when it has none. */
    public void setTextWithIcon(CharSequence text, Drawable icon) {
        if (icon == null) {
            setText(text);
            return;
        }
        int height = (int) getTextSize();
        int width = icon.getIntrinsicHeight() > 0
                ? icon.getIntrinsicWidth() * height / icon.getIntrinsicHeight() : height;
        setTextWithImage(text, icon, width, height);
    }

    /** The picture scaled to width x height, then a space, then the text. */
    public void setTextWithImage(CharSequence text, Drawable image, int width, int height) {
        if (image == null) {
            setText(text);
            return;
        }
        image.setBounds(0, 0, width, height);
        SpannableStringBuilder builder = new SpannableStringBuilder("  ");
        builder.setSpan(new ImageSpan(image, ImageSpan.ALIGN_BASELINE), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (text != null) {
            builder.append(text);
        }
        setText(builder);
    }
}
