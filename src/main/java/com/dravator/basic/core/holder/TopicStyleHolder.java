/*
 * Binds a topic card in a news list. For items whose content type is 6, bindData fills the header
 * (logo, title and header click) and stores the card's nested list in recyclerView. It then calls
 * handleVerticalStyle when the topic's cover style is 1 and handleHorizontalStyle for any other
 * value. The horizontal path keeps the layout manager, decoration and adapter already on a
 * recycled nested list, while the vertical path attaches a new layout manager and NewsListAdapter
 * on every bind. A payload rebind passes each payload on to a nested NewsListAdapter.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.advert.SiteConfig;
import app.advert.TagBitmapUtil;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;
import app.adapter.NewsMultiTypeAdapter;

import app.api2.AppConstants;

import decoration.DividerItemDecoration2;

import decoration.HorizontalSpacingDecoration;

import stats.LeaderStatsReporter;

import app.util.EventNotifier;
import app.util.ResourceUtils;

import app.util2.ChannelNavigator;
import app.util2.ListDecorations;

import java.util.List;

/**
 * 专题列表样式(横滑/纵向)
 */
public class TopicStyleHolder extends NewsCardViewHolder {

    /**
     * Assigned in bindData before either handle method runs. The handle methods
     * read it, so they depend on bindData having set it on this holder.
     */
    public RecyclerView recyclerView;

    public TopicStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * A horizontal LinearLayoutManager is created only when none is attached, and the spacing
     * decoration is added only while the decoration count is zero. This way, binding the same
     * recycled holder again does not stack decorations.
     */
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean layoutBean) {
        NewsTopicBean topicBean = layoutBean.getTopicBean();
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
        }

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
        }

        List<NewsItemBean> coverList = topicBean.getCoverList();

        NewsMultiTypeAdapter topicAdapter;

        // On a rebind the adapter created earlier is kept and only its data is replaced. A new
        // adapter takes its view type from getAdapterType, which subclasses override.
        RecyclerView.Adapter oldAdapter = recyclerView.getAdapter();
        if (oldAdapter == null) {
            topicAdapter = new NewsMultiTypeAdapter(holder.getContext());
            topicAdapter.setViewType(getAdapterType());
            recyclerView.setAdapter(topicAdapter);
        } else {
            topicAdapter = (NewsMultiTypeAdapter) oldAdapter;
        }

        topicAdapter.setData(coverList);

        // The listener is set again on every bind so that the lambda captures the current
        // topicBean and holder. A click stores the topic id in the static
        // AppConstants.CURRENT_TOPIC_ID before opening the item's detail, then reports the item to
        // LeaderStatsReporter and notifies EventNotifier.
        topicAdapter.setOnItemClickListener((app.adapter.BaseNewsListAdapter.OnItemClickListener2) (position, item, view) ->
        {
            AppConstants.CURRENT_TOPIC_ID = topicBean.getId();
            NewsItemBean newsItemBean = (NewsItemBean) item;
            ChannelNavigator.openDetail(holder.getContext(), newsItemBean);
            LeaderStatsReporter.getInstance().report(newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getChannelId(), newsItemBean.getChannelName());
            EventNotifier.onTopicNewsClicked();
        });
    }

    /**
     * The layout manager and adapter are replaced on every bind, but decorations are still added
     * only once. A theme list style of 2 selects the ListDecorations decoration, and any other
     * value selects DividerItemDecoration2.
     */
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean layoutBean) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        NewsTopicBean topicBean = layoutBean.getTopicBean();

        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        if (recyclerView.getItemDecorationCount() == 0) {
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                recyclerView.addItemDecoration(ListDecorations.createNewsListDecoration(holder.getContext()));
            } else {
                recyclerView.addItemDecoration(new DividerItemDecoration2(holder.getContext()));
            }
        }
        NewsListAdapter topicAdapter = new NewsListAdapter(holder.getContext());
        // The nested list copies the outer adapter's properties map and channel so its items bind
        // like the outer list.
        topicAdapter.setPropertiesMap(getAdapter().getPropertiesMap());
        topicAdapter.setChannel(getAdapter().getChannel());
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setLoading(true);
        topicAdapter.setDataList(true, topicBean.getCoverList());
        topicAdapter.setOnItemClickListener(new BaseNewsListAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object item, View view) {
                AppConstants.CURRENT_TOPIC_ID = topicBean.getId();
                NewsItemBean newsItemBean = (NewsItemBean) item;
                ChannelNavigator.navigateToDetailFromView(view, holder.getContext(), newsItemBean, null, null, null);
                LeaderStatsReporter.getInstance().report(newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getChannelId(), newsItemBean.getChannelName());
                EventNotifier.onTopicNewsClicked();
            }
        });
        // Child-view clicks inside nested items go to the outer adapter's child click listener,
        // with the nested adapter and position so the receiver can find the nested item. Nothing
        // happens when the outer adapter has no listener.
        topicAdapter.setOnChildClickListener(((adapter, view, position) -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick(topicAdapter, view, position);
            }
        }));

        // The divider is optional in the layout. It gets the card background color unless the list
        // style is 2, in which case it is fully transparent.
        View vDivider = holder.getViewOrNull(R.id.v_divider);
        if (vDivider == null) return;
        vDivider.setBackgroundColor(AppThemeInstance.getInstance().getAppTheme().getListStyle() !=
                2 ? holder.getContext().getResources().getColor(R.color.color_card_bg) : 0x00000000);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        // Only content type 6 is bound past the base binding. A missing topic bean returns before
        // recyclerView is assigned.
        if (item.getContentType() == 6) {
            NewsTopicBean topicBean = item.getTopicBean();
            if (topicBean == null) return;
            int themeColorRes = AppThemeInstance.getInstance().getThemeColorRes();

            ImageView ivLogo = (ImageView) holder.findView(R.id.iv_logo);

            // The tinted topic icon is used only when SiteConfig enables it and the cover style is
            // 1 or 2. Otherwise a tag layout is inflated off-screen, and its label gets a
            // theme-colored stroked background with a 4dp radius. The tag is then rendered to a
            // bitmap for ivLogo with the color filter cleared, so the tag keeps its own colors.
            if (SiteConfig.isTopicIconLogo() &&
                    (topicBean.getCoverStyle() == 1 || topicBean.getCoverStyle() == 2)) {
                ivLogo.setImageDrawable(ContextCompat.getDrawable(holder.getContext(),
                                                                  R.drawable.ic_yw_topic));
                ivLogo.setColorFilter(themeColorRes);
            } else {
                View logoView = LayoutInflater.from(holder.getContext())
                        .inflate(R.layout.news_item_topic_tag, null);
                TextView tvLabel = logoView.findViewById(R.id.tv_label);
                if (tvLabel != null) {
                    tvLabel.setBackground(ResourceUtils.createStrokedRoundDrawable(0,
                                                                                   themeColorRes,
                                                                                   themeColorRes,
                                                                                   SizeUtils.dp2px(
                                                                                           4.0F)));
                }
                if (ivLogo != null) {
                    ivLogo.setColorFilter(Color.TRANSPARENT);
                    ivLogo.setImageBitmap(TagBitmapUtil.viewToBitmap(logoView));
                }
            }
            TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
            // A non-empty title is parsed as HTML so its markup renders, while an empty or null
            // title is set as it is.
            if (!TextUtils.isEmpty(topicBean.getTitle())) {
                tvTitle.setText(Html.fromHtml(topicBean.getTitle()));
            } else {
                tvTitle.setText(topicBean.getTitle());
            }
            // A header click opens the topic item itself, using the outer adapter's channel id and
            // name.
            holder.getView(R.id.ll_header).setOnClickListener(v -> {
                AppConstants.CURRENT_TOPIC_ID = topicBean.getId();
                ChannelNavigator.navigateToDetail(holder.getContext(), item, null,
                                                  getAdapter().getChannelId(),
                                                  getAdapter().getChannelName());
            });
            recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
            // Cover style 2 and every unrecognised style both fall through to the horizontal
            // layout.
            if (topicBean.getCoverStyle() == 1) { //纵向
                handleVerticalStyle(holder, item);
            } else if (topicBean.getCoverStyle() == 2) { //横向
                handleHorizontalStyle(holder, item);
            } else {  //横向
                handleHorizontalStyle(holder, item);
            }
        }
    }

    /**
     * For every payload, a nested NewsListAdapter is notified across its whole range. For example,
     * 2 payloads over 5 nested items give two notifyItemRangeChanged(0, 5, payload) calls.
     * Adapters of other types get no notification.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        int itemCount;
        if (!payloads.isEmpty()) {
            for (Object obj : payloads) {
                RecyclerView.Adapter oldAdapter = ((RecyclerView) holder.getView(R.id.recyclerView)).getAdapter();
                if (oldAdapter instanceof NewsListAdapter) {
                    itemCount = oldAdapter.getItemCount();
                    oldAdapter.notifyItemRangeChanged(0, itemCount, obj);
                }
            }
        }
    }

    /**
     * View type given only to a newly created nested adapter in handleHorizontalStyle.
     */
    public int getAdapterType() {
        return 3;
    }
}
