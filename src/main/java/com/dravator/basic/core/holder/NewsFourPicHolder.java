/*
 * Lays out a news list item with four pictures on top of NewsViewHolder's binding flow. resetView
 * sizes all four images to the theme's list ratio, sets up the close button, and hides the
 * subscribe info and the live badge. setAdapterType shows a praise count with its icon only for
 * one list pattern. bindLive fills the four pictures and the badge from the item's live data. The
 * other content-type hooks are empty, so articles, subscriptions and the remaining types get only
 * what resetView and the parent set.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.NewsListAdapter;

import app.advert.CountFormatter;

import app.util2.CoverImageLoader;

/**
 * 四图
 */

public class NewsFourPicHolder extends NewsViewHolder {

    public NewsFourPicHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void resetView(final XYBaseViewHolder holder, NewsItemBean models, int position) {
        super.resetView(holder, models, position);

        ImageView imageViewOne = ((ImageView) holder.getView(R.id.iv_news_pic1));

        ImageView imageViewTwo = ((ImageView) holder.getView(R.id.iv_news_pic2));

        ImageView imageViewThree = ((ImageView) holder.getView(R.id.iv_news_pic3));

        ImageView imageViewFour = ((ImageView) holder.getView(R.id.iv_news_pic4));
        holder.setRadius(3);
        // One ratio string from the app theme is applied to every picture, so the four cells share
        // the same aspect ratio.
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        CoverImageLoader.getInstance().setImageRatio(holder.getContext(), imageViewOne, ratio);
        CoverImageLoader.getInstance().setImageRatio(holder.getContext(), imageViewTwo, ratio);
        CoverImageLoader.getInstance().setImageRatio(holder.getContext(), imageViewThree, ratio);
        CoverImageLoader.getInstance().setImageRatio(holder.getContext(), imageViewFour, ratio);

        // The close button shows only when the adapter's listPattern is 107 and the item is not
        // fixed. Its click goes to the item-view listener with this row's position.
        holder.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !models.isFixed() ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);
        // Subscribe info and the live badge are hidden here. Of this class's hooks, only bindLive
        // makes the badge visible again.
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);

        holder.setVisibility(R.id.iv_live_state, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean models, int position) {
        // Only listPattern 111 shows the praise count. Any other pattern hides the count view.
        boolean isHorizontalType = getAdapter().listPattern == 111;
        if (isHorizontalType) {
            TextView textView = holder.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            // CountFormatter turns the raw praise count into display text. The icon then depends
            // on whether the item is already praised.
            textView.setText(CountFormatter.format(models.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (models.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum width and height. Without this the icon would have empty bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean models, int position) {
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean models, int position) {
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean models, int position) {
        // 预告 直播 回顾
        NewsLiveBean newsLiveBean = models.getLiveBean();
        // Slots 1 to 4 load the live bean's matching cover URLs in order.
        holder.setImageDefault(R.id.iv_news_pic1, newsLiveBean.getMCoverImg1_s());
        holder.setImageDefault(R.id.iv_news_pic2, newsLiveBean.getMCoverImg2_s());
        holder.setImageDefault(R.id.iv_news_pic3, newsLiveBean.getMCoverImg3_s());
        holder.setImageDefault(R.id.iv_news_pic4, newsLiveBean.getMCoverImg4_s());

        // The badge is forced visible before its image is chosen, which undoes the hide from
        // resetView.
        ImageView mLiveState = ((ImageView) holder.findView(R.id.iv_live_state));
        mLiveState.setVisibility(View.VISIBLE);
        // States 1, 2 and 3 pick the notice, living and review icons. Any other state clears the
        // badge's image.
        if (newsLiveBean.getState() == 1) {
            mLiveState.setImageResource(R.drawable.ic_live_notice);
        } else if (newsLiveBean.getState() == 2) {
            mLiveState.setImageResource(R.drawable.ic_live_living2);
        } else if (newsLiveBean.getState() == 3) {
            mLiveState.setImageResource(R.drawable.ic_live_review);
        } else {
            mLiveState.setImageDrawable(null);
        }
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean models, int position) {
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean models, int position) {
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean models, int position) {
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean models, int position) {
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean models, int position) {
    }


}
