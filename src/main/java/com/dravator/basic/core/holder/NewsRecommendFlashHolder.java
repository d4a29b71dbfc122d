/*
 * Binds a style card (content type 20) as a rotating headline ticker. bindData loads the card
 * logo, shows or hides the live-count block, and passes the card's content list to initView.
 * initView rebuilds the ViewFlipper with one title page per item, and tapping a page opens that
 * item and records a click. Tapping the logo opens the flash screen with the whole card. Both
 * fields are overwritten on every bind, so they hold the most recently bound card; getImg
 * separately picks a cover URL by item kind.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.adapter.NewsListAdapter;
import app.util2.ChannelNavigator;
import stats.LeaderStatsReporter;
import app.util.EventNotifier;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯推荐卡片
 */
public class NewsRecommendFlashHolder extends NewsCardViewHolder {

    /**
     * Set in bindData before initView runs, because initView reads it to add and rotate pages.
     */
    private ViewFlipper notice_vf;
    private List<NewsItemBean> contentList = new ArrayList<>();

    public NewsRecommendFlashHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Clears old pages first so pages of an earlier card on a recycled view don't pile up. A
     * single item is shown still, while two or more items rotate.
     */
    private void initView(final List<NewsItemBean> list, XYBaseViewHolder holder) {
        if (notice_vf != null) notice_vf.removeAllViews();
        if (list == null || list.isEmpty()) return;
        if (list.size() == 1) {
            notice_vf.stopFlipping();
        } else {
            notice_vf.startFlipping();
        }
        for (int i = 0; i < list.size(); i++) {
            // The loop index is copied into a final local so each page's listener keeps its own
            // position, e.g. a tap on the third page opens list.get(2).
            final int index = i;
            View flipperView = View.inflate(holder.getContext(), R.layout.item_flash, null);
            TextView tv_title = flipperView.findViewById(R.id.tv_title);
            tv_title.setText(list.get(i).getTitle());
            flipperView.setOnClickListener(view -> {
                NewsItemBean bean = list.get(index);
                ChannelNavigator.openNews(holder.getContext(), bean);
                LeaderStatsReporter.getInstance().recordClick(bean.getId(), bean.getTitle(), bean.getChannelId(), bean.getChannelName());
                EventNotifier.onItemClicked();
            });
            notice_vf.addView(flipperView);
        }
    }

    /**
     * Articles and activities are checked before the content-type numbers, so they win even if a
     * type of 6 or 7 is also set. Subscriptions fall back to the media bean's cover, and any other
     * item returns an empty string rather than null.
     */
    public String getImg(NewsItemBean newsItemBean) {
        // 6: 专题, 7: 直播
        if (newsItemBean.isArticle() || newsItemBean.isActivity()) {
            return newsItemBean.getArticleBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 6) {
            return newsItemBean.getTopicBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 7) {
            return newsItemBean.getLiveBean().getMCoverImg_s();
        } else {
            if (newsItemBean.isSubscribe())
                return newsItemBean.getMediaBean().getCoverImg_s();
            else
                return "";
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        // 内容类型 20 为样式卡片
        if (bean == null || bean.getContentType() != 20) {
            return;
        }

        StyleCardBean styleCardBean = bean.getStyleCardBean();
        notice_vf = holder.findView(R.id.homepage_notice_vf);
        ImageView iv_logo = holder.findView(R.id.iv_news_pic);
        TextView tv_num = holder.getTextView(R.id.tv_broadcast_num);

        Glide.with(iv_logo.getContext())
                .load(styleCardBean.getLogo())
                .into(iv_logo);

        contentList = styleCardBean.getContentList();

        // A live count of 0 hides the divider, the broadcast block and the number together; any
        // other count shows all three.
        boolean hasBroadcastInfo = bean.getLiveCount() != 0;
        int flag = hasBroadcastInfo ? View.VISIBLE : View.GONE;
        holder.setVisibility(R.id.view_line, flag);
        holder.setVisibility(R.id.rl_broadcast, flag);
        tv_num.setVisibility(flag);
        // The shown count is capped: 150 shows "99" and 42 shows "42".
        tv_num.setText(bean.getLiveCount() > 99 ? "99" : String.valueOf(bean.getLiveCount()));

        initView(contentList, holder);

        LinearLayout ll_breaking_news = holder.getView(R.id.ll_breaking_news);
        holder.getTextView(R.id.tv_breaking_news);
        View line = holder.getView(R.id.line);
        // The breaking-news row and its line are always hidden on this card.
        line.setVisibility(View.GONE);
        ll_breaking_news.setVisibility(View.GONE);

        // The logo tap passes the whole style card as a parcelable to the flash screen route.
        holder.getView(R.id.iv_news_pic).setOnClickListener(view -> ARouter.getInstance()
                .build("/news/NewsFlashActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation());

        holder.getView(R.id.rl_broadcast).setOnClickListener(view -> {
        });

    }

}
