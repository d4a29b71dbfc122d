package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A comment text folded to its first lines with an ellipsis; a tap unfolds the whole text and
 * another folds it again.
 */
public class FolderTextView extends AppCompatTextView {

    private static final int FOLDED_LINES = 3;

    private boolean unfolded;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> {
            unfolded = !unfolded;
            setMaxLines(unfolded ? Integer.MAX_VALUE : FOLDED_LINES);
        });
    }
}
