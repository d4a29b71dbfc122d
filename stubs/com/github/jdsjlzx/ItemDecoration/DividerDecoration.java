// Stand-in for com.github.jdsjlzx.ItemDecoration.DividerDecoration (LRecyclerView, not served).
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * A line of one colour under each item of a vertical list, inset on both sides by the padding.
 * The last item gets one only when asked. In an LRecyclerView the header and footer rows get
 * none, and "last" means the last item of the wrapped adapter.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final int padding;
    private final boolean showLastDivider;
    private final Paint paint = new Paint();

    private DividerDecoration(Builder builder) {
        size = builder.size;
        padding = builder.padding;
        showLastDivider = builder.showLastDivider;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(parent.getChildAdapterPosition(view), parent) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), parent)) {
                int top = child.getBottom();
                canvas.drawRect(child.getLeft() + padding, top, child.getRight() - padding, top + size, paint);
            }
        }
    }

    /** Whether the item at this adapter position gets a line under it. */
    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        int count = adapter.getItemCount();
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) adapter;
            position -= wrapper.getHeaderViewsCount();
            count = wrapper.getInnerAdapter().getItemCount();
            if (position < 0 || position >= count) {
                return false;
            }
        }
        return showLastDivider || position < count - 1;
    }

    /**
     * Collects the line's size and padding (dimension resources), its colour and whether the last
     * item gets one.
     */
    public static class Builder {

        private final Context context;
        private int size;
        private int padding;
        private int color;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder size(int sizeRes) {
            size = context.getResources().getDimensionPixelSize(sizeRes);
            return this;
        }

        public Builder padding(int paddingRes) {
            padding = context.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder showLastDivider(boolean show) {
            showLastDivider = show;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
