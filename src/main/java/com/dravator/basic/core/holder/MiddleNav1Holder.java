/*
 * Binds a channel-navigation row: channel names are shown in a RecyclerView whose grid has one
 * column per channel, and the adapter is reused across binds. Tapping a name opens that channel
 * and reports it to IntegralService. When the app theme uses card list style, the row root first
 * gets a card background and side margins.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.advert.IntegralService;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.ChannelNameAdapter;

import java.util.List;

import app.ui.list.BaseItemBinder;

import app.util2.ChannelNavigator;

public class MiddleNav1Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {


    /**
     * Caches the card side margin in pixels. The value 0 means it has not been read from resources
     * yet.
     */
    private int horizontalMargin;

    public MiddleNav1Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        setCardList(holder);
        // The item data must be a List of ChannelBean, or the loop over it fails.
        List<ChannelBean> channelBeanList = (List<ChannelBean>) item.getItemData();
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Sets the span count to the channel count so all channels fit in one row. For example, 4
        // channels give 4 columns. A layout manager of another type is left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(channelBeanList.size());
        }
        ChannelNameAdapter channelNameAdapter;
        // The first bind creates the adapter. Later binds replace its data, which assumes any
        // existing adapter is a ChannelNameAdapter.
        if (recyclerView.getAdapter() == null) {
            channelNameAdapter = new ChannelNameAdapter(holder.getContext(), channelBeanList);
            recyclerView.setAdapter(channelNameAdapter);
        } else {
            channelNameAdapter = (ChannelNameAdapter) recyclerView.getAdapter();
            channelNameAdapter.replaceData(channelBeanList);
        }
        // The click listener is set again on every bind, so each tap uses the data from the latest
        // bind.
        channelNameAdapter.setOnItemClickListener(((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position1, item1, view) -> {
            ChannelBean channelBean = (ChannelBean) item1;
            ChannelNavigator.openChannel(view.getContext(), channelBean);
            IntegralService.reportActivity(channelBean.getName());
        }));
    }

    private void setCardList(XYBaseViewHolder holder) {
        // Only list style 2 changes the row. With any other style, the root's background and
        // margins are not touched here.
        boolean isCardStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
        if (isCardStyle) {
            View itemRoot = holder.getViewOrNull(R.id.rl_item_root);
            // Layouts without rl_item_root are skipped.
            if (itemRoot == null) {
                return;
            }
            itemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemRoot.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
            itemRoot.setLayoutParams(layoutParams);
        }

    }
}
