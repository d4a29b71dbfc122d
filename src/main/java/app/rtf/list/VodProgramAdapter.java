/*
 * Binds on-demand programs as either video or audio rows. The layout is chosen for the whole
 * adapter, not per item: getItemType returns the shared viewType for every item, so all rows
 * switch together. The selectable flag is only stored and exposed here.
 */
package app.rtf.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftProgramListHolder;

import app.adapter.MultiTypeAdapter;

public class VodProgramAdapter extends MultiTypeAdapter<VodProgramBean, XYBaseViewHolder> {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO_ITEM = 2;

    public int viewType = TYPE_VIDEO;
    public boolean selectable = false;

    public VodProgramAdapter(Context context) {
        super(context);
        registerItemType(TYPE_VIDEO, R.layout.item_rft_video, RftProgramListHolder.class);
        registerItemType(TYPE_AUDIO_ITEM, R.layout.rft_audio_item, RftProgramListHolder.class);
    }

    @Override
    public String getItemKey(VodProgramBean item) {
        return item.getId();
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public int getItemType(VodProgramBean item) {
        return viewType;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * No notify call is made here. Rows already bound keep their old layout until the list is
     * refreshed.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
