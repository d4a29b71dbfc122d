package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.R;

import app.me.adapter.CollectionAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Binds one collected item: its title, and the delete mark that only edit mode shows. A tap on the
 * mark goes to the adapter's listener with the item and its position; the row opens the item.
 */
public class CollectionHolder extends BaseItemBinder<CollectionAdapter, XYBaseViewHolder, CollectionBean> {
    public CollectionHolder(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CollectionBean bean, int position) {
        TextView titleTv = holder.rootView.findViewById(R.id.tv_content);
        titleTv.setText(bean.getTitle());
        View delete = holder.rootView.findViewById(R.id.iv_del);
        delete.setVisibility(getAdapter().isEditMode() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            // No listener set means taps do nothing.
            if (getAdapter().getListener() != null) {
                getAdapter().getListener().onItemClick(bean, position);
            }
        });
    }
}
