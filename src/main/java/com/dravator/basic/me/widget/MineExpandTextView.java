package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dravator.basic.core.widget.FolderTextView;

/**
 * The folded comment text of the "mine" comment lists. It is a FolderTextView, so the holders can
 * read the same view under either class; setChanged(true) unfolds it to every line when the row's
 * expand button is tapped.
 */
public class MineExpandTextView extends FolderTextView {

    /** Lines shown while folded. */
    private static final int FOLDED_LINES = 3;

    private boolean changed;

    public MineExpandTextView(Context context) {
        super(context);
    }

    public MineExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True unfolds the text to all its lines; false folds it back.
     */
    public void setChanged(boolean changed) {
        this.changed = changed;
        setMaxLines(changed ? Integer.MAX_VALUE : FOLDED_LINES);
    }

    public boolean isChanged() {
        return changed;
    }
}
