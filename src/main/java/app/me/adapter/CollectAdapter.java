/*
 * Single-type adapter for collected news items that shows each item's title and publish time and,
 * in edit mode, a delete icon. setEditMode stores the flag and rebinds every row, so the icon's
 * visibility follows it.
 */
package app.me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CollectBean;
import com.dravator.basic.me.R;

import app.adapter.BaseNewsListAdapter;

public class CollectAdapter extends BaseNewsListAdapter<CollectBean, XYBaseViewHolder> {
    /**
     * Read on each bind. Setting it directly instead of through setEditMode leaves visible rows
     * unchanged until they are rebound.
     */
    public boolean editMode;

    public CollectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_collection;
    }

    @Override
    public void convertItem(XYBaseViewHolder helper, int position, CollectBean item) {
        helper.setTextOrHide(R.id.tv_content, item.getTitle());
        helper.setTextOrHide(R.id.tv_date, item.getPublishTime());
        helper.setVisibility(R.id.iv_del, editMode ? View.VISIBLE : View.GONE);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
