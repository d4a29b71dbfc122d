// Stand-in for com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration (recyclerview-flexibledivider, not served).
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider after each item (the last one only when asked, the first one's leading gap too when
 * asked), of a fixed or per-position size, drawn in a colour or a drawable.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gives the divider size after one position.
     */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected final Paint paint = new Paint();
    protected final Drawable drawable;
    protected final SizeProvider sizeProvider;
    protected final boolean showLastDivider;
    protected final boolean showFirstDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        drawable = builder.drawable;
        final int size = builder.size;
        sizeProvider = builder.sizeProvider != null ? builder.sizeProvider
                : (position, parent) -> drawable != null && size < 0
                ? Math.max(drawable.getIntrinsicHeight(), 0) : Math.max(size, 0);
        showLastDivider = builder.showLastDivider;
        showFirstDivider = builder.showFirstDivider;
    }

    /** Whether a divider follows the item at this adapter position. */
    protected boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        return showLastDivider || position < adapter.getItemCount() - 1;
    }

    /** Sets the offsets around one item, for its orientation. */
    protected abstract void setOffsets(Rect outRect, int position, int size, boolean first);

    /** The divider's box for one child, for its orientation. */
    protected abstract Rect bounds(View child, int size);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            setOffsets(outRect, position, sizeProvider.dividerSize(position, parent),
                    showFirstDivider && position == 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) {
                continue;
            }
            Rect r = bounds(child, sizeProvider.dividerSize(position, parent));
            if (drawable != null) {
                drawable.setBounds(r);
                drawable.draw(c);
            } else {
                c.drawRect(r, paint);
            }
        }
    }

    /**
     * Collects a divider's colour or drawable, size and flags.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context context;
        private int color = 0xFFDDDDDD;
        private Drawable drawable;
        private int size = -1;
        private SizeProvider sizeProvider;
        private boolean showLastDivider;
        private boolean showFirstDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public T drawable(int id) {
            drawable = ContextCompat.getDrawable(context, id);
            return (T) this;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(context.getResources().getDimensionPixelSize(sizeId));
        }

        public T sizeProvider(SizeProvider provider) {
            sizeProvider = provider;
            return (T) this;
        }

        public T showLastDivider() {
            showLastDivider = true;
            return (T) this;
        }

        /** Adds the divider's gap before the first item too. */
        public T showFirstDivider() {
            showFirstDivider = true;
            return (T) this;
        }
    }
}
