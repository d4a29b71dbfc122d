package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qo.DecorationOptions;

/**
 * The app's list divider: a line (a colour or a drawable) after each item, below it in vertical
 * lists and to its right in horizontal ones, with optional insets, a per-item size and a filter
 * for items that get none. The last item gets one only when asked, and the first can get one
 * before it too. All the builders of this package make one of these.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /** Gives the divider size in pixels for an item. */
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    int size;
    SizeProvider sizeProvider;
    int color;
    Drawable drawable;
    int marginStart;
    int marginEnd;
    boolean showFirst;
    boolean showLast;
    DecorationOptions.ItemFilter filter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DividerDecoration() {
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    /** Size of the divider after the item at position, 0 when it has none. */
    int sizeAfter(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (position < 0 || (position == count - 1 && !showLast)) {
            return 0;
        }
        if (filter != null && filter.accept(position, parent)) {
            return 0;
        }
        if (sizeProvider != null) {
            return sizeProvider.dividerSize(position, parent);
        }
        if (size == 0 && drawable != null) {
            return Math.max(isVertical(parent) ? drawable.getIntrinsicHeight()
                    : drawable.getIntrinsicWidth(), 0);
        }
        return size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int after = sizeAfter(position, parent);
        int before = showFirst && position == 0 ? sizeAfter(0, parent) : 0;
        if (isVertical(parent)) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int after = sizeAfter(position, parent);
            if (after > 0) {
                if (vertical) {
                    int top = child.getBottom() + (int) child.getTranslationY();
                    draw(c, parent.getPaddingLeft() + marginStart, top,
                            parent.getWidth() - parent.getPaddingRight() - marginEnd, top + after);
                } else {
                    int left = child.getRight() + (int) child.getTranslationX();
                    draw(c, left, parent.getPaddingTop() + marginStart, left + after,
                            parent.getHeight() - parent.getPaddingBottom() - marginEnd);
                }
            }
            if (showFirst && position == 0) {
                int before = sizeAfter(0, parent);
                if (vertical) {
                    draw(c, parent.getPaddingLeft() + marginStart, child.getTop() - before,
                            parent.getWidth() - parent.getPaddingRight() - marginEnd, child.getTop());
                } else {
                    draw(c, child.getLeft() - before, parent.getPaddingTop() + marginStart,
                            child.getLeft(), parent.getHeight() - parent.getPaddingBottom() - marginEnd);
                }
            }
        }
    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        } else if (color != 0) {
            paint.setColor(color);
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * Sets up a divider; the size and padding given as dimension resources, the colour as a value.
     */
    public static class Builder {
        protected final Context context;
        protected final DividerDecoration decoration;

        public Builder(Context context) {
            this(context, new DividerDecoration());
        }

        protected Builder(Context context, DividerDecoration decoration) {
            this.context = context;
            this.decoration = decoration;
        }

        public Builder size(int dimenRes) {
            decoration.size = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder color(int color) {
            decoration.color = color;
            return this;
        }

        /** The line's height, a dimension resource: the same as size. */
        public Builder setHeight(int dimenRes) {
            return size(dimenRes);
        }

        /** The same as color. */
        public Builder setColor(int color) {
            return color(color);
        }

        /** The same inset at both ends of the line. */
        public Builder padding(int dimenRes) {
            int px = context.getResources().getDimensionPixelSize(dimenRes);
            decoration.marginStart = px;
            decoration.marginEnd = px;
            return this;
        }

        public Builder showLastDivider(boolean show) {
            decoration.showLast = show;
            return this;
        }

        public DividerDecoration build() {
            return decoration;
        }
    }

    /** Builder with a per-item size and a colour resource. */
    public static class DecorationBuilder {
        private final Context context;
        private final DividerDecoration decoration = new DividerDecoration();

        public DecorationBuilder(Context context) {
            this.context = context;
        }

        public DecorationBuilder showLastDivider() {
            decoration.showLast = true;
            return this;
        }

        public DecorationBuilder sizeProvider(SizeProvider provider) {
            decoration.sizeProvider = provider;
            return this;
        }

        public DecorationBuilder colorResId(int colorRes) {
            decoration.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public DividerDecoration build() {
            return decoration;
        }
    }
}
