/*
 * Leader list adapter with one row type. Type 1 is registered with the item_leader_style1 layout
 * and LeaderStyle1ItemHolder, and every item reports that type, so all rows share one look.
 */
package app.main.adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle1ItemHolder;

import app.adapter.MultiTypeAdapter;

public class LeaderStyle1Adapter extends MultiTypeAdapter<LeaderBean, XYBaseViewHolder> {
    public static final int TYPE_STYLE1 = 1;

    public LeaderStyle1Adapter(Context mContext) {
        super(mContext);
        registerItemType(TYPE_STYLE1,R.layout.item_leader_style1, LeaderStyle1ItemHolder.class);
    }

    @Override
    public int getItemType(LeaderBean item) {
        return TYPE_STYLE1;
    }

    @Override
    public String getItemKey(LeaderBean item) {
        return null;
    }
}
