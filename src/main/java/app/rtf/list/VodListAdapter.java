/*
 * Binds on-demand programs as list rows using a single registered type, layout and holder class.
 * Each item maps to that type and is keyed by its id.
 */
package app.rtf.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodListHolder;

import app.adapter.MultiTypeAdapter;

public class VodListAdapter extends MultiTypeAdapter<ProgramBean, XYBaseViewHolder> {

    public static final int TYPE_LIST = 1;

    public VodListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LIST, R.layout.rft_vod_list_item, RftVodListHolder.class);
    }

    @Override
    public String getItemKey(ProgramBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(ProgramBean item) {
        return TYPE_LIST;
    }
}
