/*
 * Feeds leader rows to MultiTypeAdapter through a single registered type, with one layout and one
 * holder class for every item.
 */
package adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderItemHolder;

import app.adapter.MultiTypeAdapter;

/**
 * A list of leaders, each with photo, name and post (LeaderItemHolder).
 */
public class LeaderAdapter extends MultiTypeAdapter<LeaderBean, XYBaseViewHolder> {

    private static final int TYPE_LEADER = 0;

    public LeaderAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LEADER, R.layout.item_max_leader_style2, LeaderItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean item) {
        return TYPE_LEADER;
    }

    @Override
    public String getItemKey(LeaderBean item) {
        // The key is the leader's id; a leader without one gets its hash code as a decimal string,
        // so a hash code of 12345 becomes "12345".
        return item.getId() == null ? "" + item.hashCode() : item.getId();
    }
}
