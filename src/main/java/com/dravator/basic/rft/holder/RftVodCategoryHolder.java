/*
 * Binds a category into a tab of the category adapter. The title is set each time, and its colour
 * is chosen against the adapter's selected index.
 */
package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.rft.R;

import app.rtf.list.VodCategoryAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Tab of an on-demand category; the selected one is shown in the theme colour.
 */
public class RftVodCategoryHolder extends BaseItemBinder<VodCategoryAdapter, XYBaseViewHolder, VodCategoryListResult> {

    public RftVodCategoryHolder(VodCategoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, VodCategoryListResult item, int position) {
        holder.setTextOrHide(R.id.tv_title, item.getName());
        // With selected index 2, row 2 gets the theme colour and rows 0, 1 and 3 get black. A row
        // changes colour only when it is rebound, so the adapter must redraw both the old and the
        // new tab after the selection moves.
        holder.setTextColor(R.id.tv_title, position == getAdapter().getSelectedIndex()
                ? AppThemeInstance.getInstance().getThemeColorRes()
                : holder.getContext().getResources().getColor(R.color.black));
    }
}
