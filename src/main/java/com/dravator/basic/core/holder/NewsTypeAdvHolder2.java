/*
 * Binds a one-image advertisement card with the same card styling, margins, title, sponsor and
 * divider-or-tip logic as NewsTypeAdvHolder1. The difference is that the cover is sized from a
 * fixed 10 and 8 ratio pair, has corner radius 4, and shows the vc_default_image_16_9 placeholder
 * while loading. A card click routes to the link URL first and reports the ad click with the
 * request id afterwards. Nothing is bound when rl_item_root is missing.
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
 * 新闻列表广告 1图类型
 */
public class NewsTypeAdvHolder2  extends NewsCardViewHolder {

    /**
     * Card side margin in pixels, cached after the first bind; 0 means it has not been loaded yet.
     */
    private int horizontalMargin;

    public NewsTypeAdvHolder2(NewsListAdapter adapter) {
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

        ImageView imageView = (ImageView) ih.getView(R.id.iv_news_pic);
        AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        // The cover is sized from the two numbers 10 and 8 passed directly, not from a ratio
        // string.
        CoverImageLoader.getInstance().fitSizeByRatio(ih.getContext(), imageView, 10, 8);
        ih.setRadius(4);
        ih.setImagePlaceholder(R.id.iv_news_pic, news.cover, R.drawable.vc_default_image_16_9);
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
        // Unlike the other ad holders, this one navigates before it reports the click; both happen
        // on every card tap.
        ih.setOnClickListener2(R.id.rl_item_root, v -> {
            String url = news.linkUrl;
            SchemeRouter.openChannelOrRoute(ih.getContext(), "", url, "", null);
            WalletRepository.INSTANCE.reportAdClick(news.requestId);
        });
    }
}
