/*
 * Shows search-history strings through the shared multi-type adapter, with a single row type bound
 * to the search item layout and its holder.
 */
package subscribe.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiSearchItemHolder;

import app.adapter.MultiTypeAdapter;

public class SearchHistoryAdapter extends MultiTypeAdapter<String, XYBaseViewHolder> {
    public static final int TYPE_HISTORY = 0; //搜索历史item

    public SearchHistoryAdapter(Context context) {
        super(context);
        registerItemType(TYPE_HISTORY, R.layout.serach_history_item, PaiSearchItemHolder.class);
    }

    /**
     * Returns null for every string, so rows carry no identity key and duplicate strings cannot be
     * told apart by key.
     */
    @Override
    public String getItemKey(String s) {
        return null;
    }

    @Override
    public int getItemType(String s) {
        return TYPE_HISTORY;
    }
}
