/*
 * Plugs leader rows into MultiTypeAdapter under one registered type, so every item gets the Nthh
 * layout and LeaderStyleNthhItemHolder.
 */
package adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyleNthhItemHolder;

import app.adapter.MultiTypeAdapter;

/**
 * Leaders in the Nthh style: photo, name and post (LeaderStyleNthhItemHolder).
 */
public class LeaderStyleNthhAdapter extends MultiTypeAdapter<LeaderBean, XYBaseViewHolder> {

    private static final int TYPE_ITEM = 0;

    public LeaderStyleNthhAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ITEM, R.layout.item_other_leader_style3, LeaderStyleNthhItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean item) {
        return TYPE_ITEM;
    }

    @Override
    public String getItemKey(LeaderBean item) {
        // The key is always the item's hash code in decimal, even when the leader has an id, so
        // two items with equal hash codes share a key.
        return "" + item.hashCode();
    }
}
