/*
 * Binds on-demand categories with one registered type, layout and holder class. It also holds a
 * selected position that callers read and write through its accessors.
 */
package app.rtf.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodCategoryHolder;

import app.adapter.MultiTypeAdapter;

public class VodCategoryAdapter extends MultiTypeAdapter<VodCategoryListResult, XYBaseViewHolder> {

    public static final int TYPE_CATEGORY = 1;

    public int selectedIndex;

    public VodCategoryAdapter(Context context) {
        super(context);
        registerItemType(TYPE_CATEGORY, R.layout.item_vod_category, RftVodCategoryHolder.class);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index. No notify call is made here, so rows already shown keep their state
     * until the caller refreshes them.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public String getItemKey(VodCategoryListResult item) {
        // Every category gets a null key.
        return null;
    }

    @Override
    public int getItemType(VodCategoryListResult item) {
        return TYPE_CATEGORY;
    }
}
