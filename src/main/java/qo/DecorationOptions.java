package qo;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Options shared by the divider builders in {@code decoration}.
 */
public final class DecorationOptions {

    private DecorationOptions() {
    }

    /** Picks the items that get no divider. */
    public interface ItemFilter {

        /** @return true when the item at this adapter position is skipped (no divider) */
        boolean accept(int position, RecyclerView parent);
    }
}
