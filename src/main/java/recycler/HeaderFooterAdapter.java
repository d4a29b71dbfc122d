package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * The app's header/footer wrapper around a list adapter, as the pull-to-refresh list
 * (LRecyclerView) takes it: header views come before the inner adapter's items and footer views
 * after them.
 */
public class HeaderFooterAdapter extends LRecyclerViewAdapter {

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }

    /** Starts the wrapper empty: no header or footer views. */
    public void init() {
        removeHeaderView();
        removeFooterView();
    }

    /** The number of the inner adapter's own items, headers and footers left out. */
    public int getInnerItemCount() {
        return getInnerAdapter().getItemCount();
    }
}
