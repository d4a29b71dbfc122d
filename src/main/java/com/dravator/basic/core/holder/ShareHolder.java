package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;

import app.adapter.ShareItemAdapter;
import app.ui.list.BaseItemBinder;
import app.util2.ShareHelper;

/**
 * One entry of the share sheet (a platform, copy link, collect, report...): its icon over its
 * name. The same binder serves the row, poster and grid layouts of ShareItemAdapter.
 */
public class ShareHolder extends BaseItemBinder<ShareItemAdapter, XYBaseViewHolder, ShareHelper.ShareItem> {

    public ShareHolder(ShareItemAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ShareHelper.ShareItem item, int position) {
        holder.setImageResource(R.id.iv_share_icon, item.getIconRes());
        holder.setTextOrHide(R.id.tv_share_name, item.getText());
    }
}
