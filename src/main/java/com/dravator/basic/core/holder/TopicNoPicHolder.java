/*
 * Binds a style card as a horizontal strip of topics after the card base's bindData has run. It
 * shows a logo image, or a theme-coloured label when there is no logo, then the title and a
 * TopicAdapter over the card's content list. The RecyclerView from the latest bind is kept so
 * setScrollHor can scroll it sideways from outside. Tapping the card root opens the style card's
 * more page through ARouter; tapping a topic opens the news, reports it to LeaderStatsReporter and
 * calls EventNotifier.onNewsOpened.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.NewsListAdapter;
import app.adapter.TopicAdapter;
import decoration.HorizontalSpacingDecoration;
import app.util2.ChannelNavigator;
import stats.LeaderStatsReporter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.AppUtils;
import app.util.EventNotifier;
import app.util.ResourceUtils;

import java.util.List;

public class TopicNoPicHolder extends NewsCardViewHolder {

    private TopicAdapter styleRecyclerAdapter;
    /**
     * Set on each bind, so setScrollHor does nothing until the first bind.
     */
    private RecyclerView recyclerView;

    public TopicNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Scrolls by scrollX pixels relative to the current offset, not to an absolute position.
     */
    @Override
    public void setScrollHor(int scrollX) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollX, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();
        // Returns right after the base bind if the card or its content list is null, so none of
        // the steps below run.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        String logo = styleCardBean.getLogo();
        if (!TextUtils.isEmpty(logo)) {
            holder.setVisibility(R.id.tv_label, View.GONE);
            holder.setVisibility(R.id.iv_topic_more_logo, View.VISIBLE);
            holder.setImageDefault(R.id.iv_topic_more_logo, logo);
        } else {
            holder.setVisibility(R.id.tv_label, View.VISIBLE);
            holder.setVisibility(R.id.iv_topic_more_logo, View.GONE);
            final int color = AppThemeInstance.getInstance().getThemeColorRes();
            TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
            // Both colour arguments get the theme colour, and the corner size is 4dp.
            tvLabel.setBackground(ResourceUtils.createStrokedRoundDrawable(0, color, color, SizeUtils.dp2px(4.0F)));
        }
        holder.setTextOrHide(R.id.tv_topic_more_title, styleCardBean.getTitle());
        recyclerView = (RecyclerView) holder.getView(R.id.rv_topic);
        // The layout manager and adapter are rebuilt on each bind, and the layout manager uses the
        // application context.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        List<NewsItemBean> contentList = styleCardBean.getContentList();
        styleRecyclerAdapter = new TopicAdapter(contentList);
        recyclerView.setAdapter(styleRecyclerAdapter);
        // Spacing is added only once, since the RecyclerView is reused and each extra add would
        // stack more spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HorizontalSpacingDecoration(holder.context));
        }

        holder.setOnClickListener2(R.id.topic_style_card_root, v -> {
            if (styleCardBean != null) {
                // The whole card travels to the more page as a Parcelable extra under the key
                // styleCardBean.
                ARouter.getInstance()
                        .build("/main/styleCardMoreActivity")
                        .withParcelable("styleCardBean", styleCardBean)
                        .navigation();
            }
        });
        styleRecyclerAdapter.setListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onTopicClick(NewsItemBean newsItemBean) {
                // Navigation starts before the stats report and the open event are sent.
                ChannelNavigator.openNews(holder.getContext(), newsItemBean);
                LeaderStatsReporter.getInstance().report(newsItemBean.getId(),
                        newsItemBean.getTitle(), newsItemBean.getChannelId(),
                        newsItemBean.getChannelName());
                EventNotifier.onNewsOpened();
            }
        });

    }


}
