/*
 * Binds a channel header whose item data is a list of news beans into a nested RecyclerView. Each
 * bind builds a fresh NewsTopAdapter over that list, using the style 4 row layout and a 12dp
 * divider, and a tapped row opens its news item through ChannelNavigator.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.NewsTopAdapter;
import app.ui.list.BaseItemBinder;
import decoration.DecorationBuilder;
import app.util2.ChannelNavigator;

import java.util.List;

public class TopNewsStyle4Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle4Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) data.getItemData();
        RecyclerView rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
        // The divider is added only when none exists, because the nested RecyclerView is reused
        // across binds and each extra add would stack another 12dp gap.
        if (rvTopNews.getItemDecorationCount() == 0) {
            rvTopNews.addItemDecoration(new DecorationBuilder.DividerBuilder(holder.getContext())
                    .setSpacingPx(SizeUtils.dp2px(12.0F))
                    .build());
        }
        NewsTopAdapter adapter = new NewsTopAdapter(R.layout.news_item_top_news_style_4, newsItemBeans);
        rvTopNews.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            // position1 indexes the same list handed to the adapter, so it maps straight to the
            // tapped bean.
            NewsItemBean newsItemBean = newsItemBeans.get(position1);
            ChannelNavigator.openNews(holder.getContext(), newsItemBean);
        });
    }
}
