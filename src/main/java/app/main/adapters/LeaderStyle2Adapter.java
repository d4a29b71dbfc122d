/*
 * Leader list adapter that draws the first item large and the rest as regular rows. Type 0 uses
 * the max style2 layout and holder, and type 1 uses the other style2 layout and holder.
 */
package app.main.adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.LeaderStyle2ItemHolder;
import com.dravator.basic.main.holder.LeaderStyle2MaxItemHolder;

import app.adapter.MultiTypeAdapter;

public class LeaderStyle2Adapter extends MultiTypeAdapter<LeaderBean, XYBaseViewHolder> {
    public static final int TYPE_MAX_STYLE2 = 0;
    public static final int TYPE_OTHER_STYLE2 = 1;

    public LeaderStyle2Adapter(Context mContext) {
        super(mContext);
        registerItemType(TYPE_MAX_STYLE2,R.layout.item_max_leader_style2, LeaderStyle2MaxItemHolder.class);
        registerItemType(TYPE_OTHER_STYLE2,R.layout.item_other_leader_style2, LeaderStyle2ItemHolder.class);

    }


    @Override
    public int getItemType(LeaderBean item) {
        // The index comes from equals, so an item equal to the first one is also drawn large. An
        // item not in the data gives -1 and gets the regular type.
        int index = getData().indexOf(item);
        if (index == 0) {
            return TYPE_MAX_STYLE2;
        }
        return TYPE_OTHER_STYLE2;
    }

    @Override
    public String getItemKey(LeaderBean item) {
        return null;
    }
}
