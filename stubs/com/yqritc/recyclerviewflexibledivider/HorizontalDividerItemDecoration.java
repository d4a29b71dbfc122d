// Stand-in for com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration (recyclerview-flexibledivider, not served).
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Horizontal lines under the items of a vertical list.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected void setOffsets(Rect outRect, int position, int size, boolean first) {
        outRect.set(0, first ? size : 0, 0, size);
    }

    @Override
    protected Rect bounds(View child, int size) {
        // Spans the child's width, not translated; the library spans the list inside its padding
        // and follows translation.
        return new Rect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
    }

    /**
     * Builds a HorizontalDividerItemDecoration.
     */
    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
