/*
 * Binds a style card as a titled horizontal video strip. The header shows the card title, hidden
 * when there is none, and either the card's logo image or, with no logo, a "视频" label with a
 * rounded stroke in the theme color. Tapping the header opens the style card "more" screen with
 * the card. As in the header-less video holder, the layout manager and adapter are recreated on
 * each bind, the spacing decoration is added once, and recyclerView is kept for setScrollHor.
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
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;
import app.adapter.NewsMultiTypeAdapter;
import decoration.HorizontalSpacingDecoration;
import app.util2.ChannelNavigator;
import stats.LeaderStatsReporter;
import app.util.AppUtils;
import app.util.EventNotifier;
import app.util.ResourceUtils;

import java.util.List;

/**
 * 横版视频
 */
public class NewsRecommendHorizontalVideoHolder extends NewsCardViewHolder {

    public RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int distance) {
        // Does nothing until bindData has set recyclerView. It scrolls only horizontally, by the
        // given pixels.
        if (recyclerView != null) {
            recyclerView.scrollBy(distance, 0);
        }
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        final StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();

        holder.setTextOrHide(R.id.tv_title, newsItemBean.getStyleCardBean().getTitle());

        // The logo image and the text label are shown one at a time. A non-empty logo shows the
        // image and hides the label, while a null or empty logo does the reverse, so a recycled
        // view never keeps both.
        String logo = styleCardBean.getLogo();
        if (!TextUtils.isEmpty(logo)) {
            holder.setVisibility(R.id.tv_label, View.GONE);
            holder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
            holder.setImageDefault(R.id.iv_subscribe_logo, logo);
        } else {
            holder.setVisibility(R.id.tv_label, View.VISIBLE);
            holder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
            int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
            TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
            tvLabel.setText("视频");
            // dp2px converts 4dp to pixels for the screen density, so the drawable looks the same
            // size on any screen. The theme color is read on each bind.
            tvLabel.setBackground(ResourceUtils.createStrokedRoundDrawable(0, themeColor, themeColor, SizeUtils.dp2px(4.0F)));

        }

        // The listener captures this bind's styleCardBean, so a recycled header always opens the
        // card it now shows.
        holder.getView(R.id.ll_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //主题样式更多详情
                if (styleCardBean != null) {
                    ARouter.getInstance()
                            .build("/main/styleCardMoreActivity")
                            .withParcelable("styleCardBean", styleCardBean)
                            .navigation();
                }
            }
        });

        recyclerView = holder.getView(R.id.recyclerView);

        // A new layout manager and adapter on each bind drop any scroll position and rows from the
        // previous card.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        final NewsMultiTypeAdapter adapter = new NewsMultiTypeAdapter(holder.getContext());
        recyclerView.setAdapter(adapter);

        final List<NewsItemBean> contentList = newsItemBean.getStyleCardBean().getContentList();

        // Guarded because the decoration stays on the recycled RecyclerView and would otherwise
        // stack.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
        }

        adapter.setViewType(1);
        adapter.setDataList(true, contentList);
        adapter.setOnItemClickListener(new BaseNewsListAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object obj, View view) {
                // obj is cast directly, so the adapter must pass the tapped NewsItemBean.
                NewsItemBean newsBean = (NewsItemBean) obj;
                ChannelNavigator.openNews(holder.getContext(), newsBean);
                LeaderStatsReporter.getInstance().recordClick(newsBean.getId(), newsBean.getTitle(), newsBean.getChannelId(), newsBean.getChannelName());
                EventNotifier.onItemClicked();
            }
        });
    }

}
