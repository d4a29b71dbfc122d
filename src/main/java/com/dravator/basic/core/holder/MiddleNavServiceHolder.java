/*
 * Shows a service grid four columns wide for a channel-header row, with at most eight cells. A
 * "more" entry opens the serve tool, and any other entry opens through ChannelNavigator.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.NavigationAdapter;
import app.ui.list.BaseItemBinder;
import app.util2.ChannelNavigator;

import java.util.ArrayList;
import java.util.List;

public class MiddleNavServiceHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavServiceHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {

        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.rv_service);
        // A new four-column GridLayoutManager and a new NavigationAdapter are set on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 4));

        List<NewsItemBean> itemData = (List<NewsItemBean>) item.getItemData();
        // Keep the first seven entries and append a "more" entry
        if (itemData.size() > 8) {
            // The cap applies only above eight entries. Exactly 8 entries are all shown. With 10
            // entries, the first 7 plus "more" give 8 cells, which is two rows of four. The
            // sublist is copied so the item's own list is left unchanged.
            itemData = new ArrayList<>(itemData.subList(0, 7));
            itemData.add(new NewsItemBean("more", 102));
        }

        NavigationAdapter navigationAdapter = new NavigationAdapter(itemData);
        navigationAdapter.setOnItemClickListener((adapter, view, position1) -> {
            NewsItemBean item1 = navigationAdapter.getItem(position1);
            // Content type 102 marks the synthetic "more" entry built above. Tapping it opens the
            // serve tool instead of a news item.
            if (item1.getContentType() == 102) {
                ChannelNavigator.openTool(holder.getContext(), AppTheme.ToolType.serve);
            } else {
                ChannelNavigator.openNewsItem(holder.getContext(), item1);
            }
        });
        recyclerView.setAdapter(navigationAdapter);
    }


}
