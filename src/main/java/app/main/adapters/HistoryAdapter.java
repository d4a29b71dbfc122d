package app.main.adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.SearchItemHolder;

import app.adapter.MultiTypeAdapter;

/**
 * The search screen's history: the earlier search words, numbered, each with a delete button
 * (SearchItemHolder).
 */
public class HistoryAdapter extends MultiTypeAdapter<String, XYBaseViewHolder> {
    public static final int TYPE_HISTORY = 0;

    public HistoryAdapter(Context context) {
        super(context);
        registerItemType(TYPE_HISTORY, R.layout.serach_history_item, SearchItemHolder.class);
    }

    /**
     * Search words carry no id, so no key is given.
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
