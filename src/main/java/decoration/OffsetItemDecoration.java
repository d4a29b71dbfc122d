package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration whose subclass only says, per adapter position, how much space goes around
 * each item: {@link #getOffsets} returns an {@link Offsets} that is copied into the item's rect.
 */
public abstract class OffsetItemDecoration extends RecyclerView.ItemDecoration {

    /** Space around one item, in pixels. */
    public abstract static class Offsets {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    /** Offsets with every side starting at 0. */
    public static class SimpleOffsets extends Offsets {
    }

    /** @return the offsets of the item at this adapter position, or null for none */
    public abstract Offsets getOffsets(int position, RecyclerView parent);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Offsets offsets = getOffsets(parent.getChildAdapterPosition(view), parent);
        if (offsets == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(offsets.left, offsets.top, offsets.right, offsets.bottom);
        }
    }
}
