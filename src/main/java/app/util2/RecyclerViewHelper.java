package app.util2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the horizontal row of cards inside a news list item: laid out left to right (unless
 * the holder gave it a layout manager of its own) and not scrolling the outer list with it.
 * Holders call it on every bind; it changes nothing the second time.
 */
public final class RecyclerViewHelper {

    public static final RecyclerViewHelper INSTANCE = new RecyclerViewHelper();
    public static final RecyclerViewHelper helper = INSTANCE;

    private RecyclerViewHelper() {
    }

    /** A null list (a holder not bound yet) is left alone. */
    public void setup(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
        }
        recyclerView.setNestedScrollingEnabled(false);
    }
}
