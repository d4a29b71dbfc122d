// Stand-in for com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration (recyclerview-flexibledivider, not served).
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Vertical lines after the items of a horizontal list.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setOffsets(Rect outRect, int position, int size, boolean first) {
        outRect.set(first ? size : 0, 0, size, 0);
    }

    @Override
    protected Rect bounds(View child, int size) {
        // Spans the child's height, not translated; the library spans the list inside its padding
        // and follows translation.
        return new Rect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
    }

    /**
     * Builds a VerticalDividerItemDecoration.
     */
    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
