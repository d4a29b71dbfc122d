/*
 * Binds a channel header's news list into a nested RecyclerView driven by a NoPicTopNewsAdapter,
 * which is created on the first bind and reused afterwards with only its data and row click
 * handler replaced. The adapter is kept in topNewsAdapter so updateData can push changes into it
 * from outside. bindDataPayloads refreshes it in place for partial updates without rebuilding it.
 * Two click paths exist: the callback given to the adapter's constructor forwards to the
 * ChannelHeaderAdapter's item listener, and the row click listener opens the news list for the
 * channel.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.ChannelHeaderAdapter;
import app.adapter.NewsListAdapter;
import app.adapter.NoPicTopNewsAdapter;
import app.ui.list.BaseItemBinder;
import decoration.DecorationBuilder;
import app.util2.ChannelNavigator;

import java.util.List;

public class TopNewsStyle5Holder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Holds the adapter from the latest bind and stays null until bindData runs, so updateData
     * does nothing before the first bind.
     */
    private NoPicTopNewsAdapter topNewsAdapter;
    private RecyclerView rvTopNews;
    /**
     * Cached card margin in pixels, where 0 means it has not yet been read from resources.
     */
    private int horizontalMargin;

    public TopNewsStyle5Holder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * Applies the card background and equal left and right margins to the item root only when the
     * theme's list style is 2, and returns early if the layout has no rl_item_root.
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
            if (rlItemRoot == null) return;
            rlItemRoot.setBackgroundResource(R.drawable.shape_news_list_card);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
            // The dimension is resolved once and then reused on later calls.
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;
            // setLayoutParams is needed so the view lays itself out again with the changed
            // margins.
            rlItemRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * Forwards new beans and an ad position to the adapter from the most recent bind, and is
     * ignored before any bind.
     */
    public void updateData(List<NewsItemBean> beans, int adPosition) {
        if (topNewsAdapter != null) {
            topNewsAdapter.updateItem(beans, adPosition);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        RecyclerView rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
        if (rvTopNews.getItemDecorationCount() == 0) {
            rvTopNews.addItemDecoration(new DecorationBuilder.DividerBuilder(holder.getContext())
                    .setSpacingRes(R.dimen.size_10)
                    .build());
        }
        // A null adapter means this RecyclerView is being bound for the first time. Later binds
        // take the existing adapter, so its settings survive recycling.
        if (rvTopNews.getAdapter() == null) {
            topNewsAdapter = new NoPicTopNewsAdapter(holder.getContext(), (news, position1) -> {
                // The listener is looked up at click time rather than captured at bind time, so a
                // listener set on the parent adapter after binding is still used.
                ChannelHeaderAdapter.OnNewsItemClickListener listener = getAdapter().getListener();
                if (listener != null) {
                    listener.onItemClick(position1, news);
                }
            });
            topNewsAdapter.setAudioEnabled(true);
            topNewsAdapter.setListPattern(109);
            // Expanded state is fixed when the adapter is created, from the header type at that
            // moment, and a reused adapter keeps it.
            topNewsAdapter.setExpanded(data.getType() == 20012);
            rvTopNews.setAdapter(topNewsAdapter);
        } else {
            topNewsAdapter = (NoPicTopNewsAdapter) rvTopNews.getAdapter();
        }
        List<NewsItemBean> newsItemBeans = (List<NewsItemBean>) data.getItemData();
        topNewsAdapter.setData(newsItemBeans);
        // Replaced on every bind so a click reads from the current newsItemBeans list rather than
        // the list captured by an earlier bind.
        topNewsAdapter.setOnItemClickListener((com.chad.library.adapter.base.listener.OnItemClickListener) (adapter, view, position1) -> {
            NewsItemBean newsItemBean = newsItemBeans.get(position1);
            ChannelNavigator.openNewsList(holder.getContext(), newsItemBean, null, getAdapter().getChannelBean());
            // Notifies the tapped row with NewsListAdapter.itemTypeFooter as the payload, so the
            // change goes through the payload path instead of a full rebind.
            adapter.notifyItemChanged(position1, NewsListAdapter.itemTypeFooter);
        });
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        // Each Integer payload is handled on its own. payloadPropertiesChange merges the parent
        // adapter's properties into the nested adapter, 20009 reloads the header's item data into
        // it, and any other payload is ignored here.
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    if (((Integer) o) == NewsListAdapter.payloadPropertiesChange) {
                        RecyclerView rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
                        // The instanceof check also skips the case where no adapter has been set
                        // yet.
                        if (rvTopNews.getAdapter() instanceof NoPicTopNewsAdapter) {
                            ((NoPicTopNewsAdapter) rvTopNews.getAdapter()).mergeProperties(getAdapter().getProperties());
                        }
                    } else if (((Integer) o) == 20009) {
                        rvTopNews = (RecyclerView) holder.findView(R.id.rv_top_news);
                        if (rvTopNews.getAdapter() instanceof NoPicTopNewsAdapter) {
                            ((NoPicTopNewsAdapter) rvTopNews.getAdapter()).setData((List<NewsItemBean>) data.getItemData());
                        }
                    }
                }
            }
        }
    }
}
