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
 * row goes to the adapter's listener with the item and its position.
 */
public class CollectionHolder extends BaseItemBinder<CollectionAdapter, XYBaseViewHolder, CollectionBean> {
    public CollectionHolder(CollectionAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CollectionBean bean, int position) {
        TextView titleTv = holder.rootView.findViewById(R.id.tv_content);
        titleTv.setText(bean.getTitle());
        holder.rootView.findViewById(R.id.iv_del).setVisibility(getAdapter().isEditMode() ? View.VISIBLE : View.GONE);
        holder.rootView.setOnClickListener(v -> {
            // No listener set means taps do nothing.
            if (getAdapter().getListener() != null) {
                getAdapter().getListener().onItemClick(bean, position);
            }
        });
    }
}
