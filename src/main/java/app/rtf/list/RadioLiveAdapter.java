/*
 * Binds live radio entries with one registered type, layout and holder class. Every entry maps to
 * that type and is keyed by its id.
 */
package app.rtf.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftLiveHolder;

import app.adapter.MultiTypeAdapter;

public class RadioLiveAdapter extends MultiTypeAdapter<RTFLiveBean, XYBaseViewHolder> {

    public static final int TYPE_LIVE = 1;

    public RadioLiveAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LIVE, R.layout.rft_live_item, RftLiveHolder.class);
    }

    @Override
    public String getItemKey(RTFLiveBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(RTFLiveBean item) {
        return TYPE_LIVE;
    }
}
