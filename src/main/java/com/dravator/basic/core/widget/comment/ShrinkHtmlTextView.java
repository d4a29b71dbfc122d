package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * A ShrinkTextView for text that comes as HTML (a media account's description): the markup is
 * turned into styled text before it is shortened to three lines or shown whole.
 */
public class ShrinkHtmlTextView extends ShrinkTextView {

    public ShrinkHtmlTextView(Context context) {
        super(context);
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCloseText(CharSequence text) {
        super.setCloseText(fromHtml(text));
    }

    @Override
    public void setExpandText(CharSequence text) {
        super.setExpandText(fromHtml(text));
    }

    private static CharSequence fromHtml(CharSequence text) {
        // Text already styled (passed back in by an open/close tap) is kept as it is.
        if (text == null || text instanceof Spanned) {
            return text;
        }
        return Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY);
    }
}
