/*
 * Binds a three-image advertisement card. It applies the shared card background and side margins,
 * sizes the three covers together from the theme's list ratio, loads them from cover, cover2 and
 * cover3, then fills the title, sponsor and divider-or-tip choice. A card click reports the ad
 * click with the request id and then routes to the link URL through SchemeRouter. Nothing is bound
 * when rl_item_root is missing.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.NewsListAdapter;

import app.jsbridge2.SchemeRouter;

import app.util2.CoverImageLoader;
import app.util2.WalletRepository;

/**
 * 新闻列表广告 3图类型
 */
public class NewsTypeAdvHolder3 extends NewsCardViewHolder {

    /**
     * Card side margin in pixels, cached after the first bind; 0 means it has not been loaded yet.
     */
    private int horizontalMargin;

    public NewsTypeAdvHolder3(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder ih, NewsItemBean news, int position) {
        View xyCardView = ih.getViewOrNull(R.id.rl_item_root);
        if (xyCardView == null) {
            return;
        }
        xyCardView.setBackgroundResource(R.drawable.shape_news_list_card);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) xyCardView.getLayoutParams();
        // The dimension is looked up once per holder instance. A resource value of 0 would make
        // the lookup repeat on every bind.
        if (horizontalMargin == 0) {
            horizontalMargin = ih.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
        }
        lp.leftMargin = lp.rightMargin = horizontalMargin;
        xyCardView.setLayoutParams(lp);
        ih.setRadius(3);
        ImageView ivNewsPic1 = (ImageView) ih.getView(R.id.iv_news_pic1);
        ImageView ivNewsPic2 = (ImageView) ih.getView(R.id.iv_news_pic2);
        ImageView ivNewsPic3 = (ImageView) ih.getView(R.id.iv_news_pic3);
        String coverRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        // All three views go into one call, so they are sized from a single ratio string as a set.
        CoverImageLoader.getInstance().fitThreePicSize((ih.getContext()), ivNewsPic1, ivNewsPic2, ivNewsPic3, coverRatio);
        // Each picture view takes its own cover field in order: cover to pic1, cover2 to pic2,
        // cover3 to pic3. All three use the same mode argument, 0.
        ih.setImageWithMode(0, R.id.iv_news_pic1, news.cover);
        ih.setImageWithMode(0, R.id.iv_news_pic2, news.cover2);
        ih.setImageWithMode(0, R.id.iv_news_pic3, news.cover3);
        ih.setTextOrHide(R.id.tv_news_title, news.name).setTextOrHide(R.id.tv_sponsor, news.getMediaName());

        // 分割线和广告标签 二选一
        ih.setVisible(R.id.view_split, TextUtils.isEmpty(news.advTip));
        TextView advTipView = ih.getTextView(R.id.tv_adv_tip);
        // A null or empty advTip shows the divider and hides the tip view; any other value shows
        // the tip with its text.
        advTipView.setVisibility(TextUtils.isEmpty(news.advTip) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(news.advTip)) {
            advTipView.setText(news.advTip);
        }
        // The click is reported with the item's request id before navigation starts, and both
        // fields are read from the item at click time.
        ih.setOnClickListener2(R.id.rl_item_root, v -> {
            String url = news.linkUrl;
            WalletRepository.INSTANCE.reportAdClick(news.requestId);
            SchemeRouter.openChannelOrRoute(ih.getContext(), "", url, "", null);
        });
    }
}
