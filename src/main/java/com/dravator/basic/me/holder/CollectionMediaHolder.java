package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;

import app.me.adapter.CollectionMediaAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Binds one collected media account: its name, and the delete mark that only edit mode shows. A
 * tap on the mark goes to the adapter's listener with the item and its position; the row opens it.
 */
public class CollectionMediaHolder extends BaseItemBinder<CollectionMediaAdapter, XYBaseViewHolder, CollectionMediaBean> {
    public CollectionMediaHolder(CollectionMediaAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CollectionMediaBean bean, int position) {
        TextView nameTv = holder.rootView.findViewById(R.id.tv_content);
        // A bean without media data shows an empty row rather than failing.
        nameTv.setText(bean.getData() != null ? bean.getData().getMediaName() : "");
        View delete = holder.rootView.findViewById(R.id.iv_del);
        delete.setVisibility(getAdapter().isEditMode() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            if (getAdapter().getListener() != null) {
                getAdapter().getListener().onItemClick(bean, position);
            }
        });
    }
}
