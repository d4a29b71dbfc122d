/*
 * Binds a style card as a horizontal strip of short videos that can be pulled for more at the
 * right end. The header title and logo are handled as in the horizontal video holder, except that
 * the label's visibility is never changed. Both an item tap and a load-more pull give the card's
 * full content list to ChannelNavigator.openVideoList, starting at the tapped row or at the last
 * row. The adapter and layout manager are recreated on each bind, the spacing decoration is added
 * once, and the refresh footer and listener are replaced on each bind.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CustomHorizontalRefreshFooter;
import com.dravator.basic.core.widget.CustomHorizontalRefreshLayout;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;
import app.adapter.NewsMultiTypeAdapter;
import decoration.HorizontalSpacingDecoration;
import app.util2.ChannelNavigator;
import app.util.AppUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * Keeps only the last bound RecyclerView as state; setScrollHor reads it.
 */
public class NewsRecommendVerticalVideoHolder extends NewsCardViewHolder {

    public RecyclerView recyclerView;

    public NewsRecommendVerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int distance) {
        // Safe to call before the first bind because of the null check; it scrolls only
        // horizontally.
        if (recyclerView != null) {
            recyclerView.scrollBy(distance, 0);
        }
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        final StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        // Created first so the load-more listener below can read its row count.
        final NewsMultiTypeAdapter adapter = new NewsMultiTypeAdapter(holder.getContext());

        holder.setTextOrHide(R.id.tv_title, newsItemBean.getStyleCardBean().getTitle());

        // With a logo the image is shown; without one the image is hidden and the label text and
        // background are set, but the label's visibility is left as the layout or an earlier bind
        // left it.
        String logo = styleCardBean.getLogo();
        // The logo shows only when the card has one, so a reused view drops an earlier card's
        // logo. The label keeps its visibility; only its contents are set.
        if (!TextUtils.isEmpty(logo)) {
            holder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
            holder.setImageDefault(R.id.iv_subscribe_logo, logo);
        } else {
            holder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
            int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
            TextView tvLabel = holder.getView(R.id.tv_label);
            // The label text comes from the small_video string resource rather than a fixed
            // literal.
            tvLabel.setText(holder.getContext().getString(R.string.small_video));
            tvLabel.setBackground(ResourceUtils.createStrokedRoundDrawable(0, themeColor, themeColor, SizeUtils.dp2px(4.0F)));
        }

        holder.getView(R.id.ll_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微视频主题样式更多详情
                if (styleCardBean != null) {
                    ARouter.getInstance()
                            .build("/main/styleCardMoreActivity")
                            .withParcelable("styleCardBean", styleCardBean)
                            .navigation();
                }
            }
        });

        recyclerView = holder.getView(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        final List<NewsItemBean> contentList = newsItemBean.getStyleCardBean().getContentList();

        // The decoration survives on a recycled RecyclerView, so it is added only when none exists
        // yet.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
        }

        adapter.setViewType(2);
        adapter.setDataList(true, contentList);
        adapter.setOnItemClickListener(new BaseNewsListAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object obj, View view) {
                // The tapped row index becomes the start position in the full list. The cast
                // requires the card's list to be an ArrayList instance.
                ChannelNavigator.openVideoList((ArrayList<NewsItemBean>) styleCardBean.getContentList(), position,
                        styleCardBean.getChannelId(), styleCardBean.getFromChannelName(), false,
                        10, 1, 4, styleCardBean.getId());
            }
        });

        // A new footer and listener are set on every bind, replacing those of the previous card.
        final CustomHorizontalRefreshLayout refreshLayout = holder.getView(R.id.hRefreshLayout);
        refreshLayout.setFooterView(new CustomHorizontalRefreshFooter(holder.getContext()));
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
            }

            @Override
            public void onLoadingMore() {
                // refreshComplete is called before navigating so the footer closes at once. The
                // start position is the adapter's last row, e.g. eight rows give position 7, the
                // last video.
                refreshLayout.refreshComplete();
                //上拉加载
                ChannelNavigator.openVideoList((ArrayList<NewsItemBean>) styleCardBean.getContentList(), adapter.getData().size() - 1,
                        styleCardBean.getChannelId(), styleCardBean.getFromChannelName(), false,
                        10, 1, 4, styleCardBean.getId());
            }
        });


    }

}
