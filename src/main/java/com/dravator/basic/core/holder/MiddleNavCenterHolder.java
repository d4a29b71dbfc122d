/*
 * Fills a nested RecyclerView in a channel-header row with that row's channels and opens the
 * tapped channel. The row's item data is cast to a list of ChannelBean and handed to a
 * ChannelCenterAdapter, and ChannelNavigator handles the navigation.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.adapter.BaseNewsListAdapter;
import app.adapter.ChannelCenterAdapter;
import app.adapter.ChannelHeaderAdapter;
import app.ui.list.BaseItemBinder;
import app.util2.ChannelNavigator;

import java.util.List;

public class MiddleNavCenterHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavCenterHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {

        List<ChannelBean> itemData = (List<ChannelBean>) item.getItemData();
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);

        BaseNewsListAdapter adapter;
        // The adapter is built only when the RecyclerView has none. A recycled view keeps its
        // existing adapter, which takes the bound item's channels.
        if (recyclerView.getAdapter() == null) {
            adapter = new ChannelCenterAdapter(holder.getContext(), itemData);
            recyclerView.setAdapter(adapter);
        } else {
            // Any adapter already on this RecyclerView must be a ChannelCenterAdapter, or this
            // cast throws. setNewInstance swaps its data for the newly bound channels.
            adapter = (ChannelCenterAdapter) recyclerView.getAdapter();
            adapter.setNewInstance(itemData);
        }

        // The listener is set again on every bind and replaces the previous one. Each click casts
        // the tapped item to ChannelBean, so the adapter must hold only channels.
        adapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position1, item1, view) -> {
            ChannelBean channelBean = (ChannelBean) item1;
            ChannelNavigator.openChannel(view.getContext(), channelBean);
        });

    }


}
