package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;

import app.adapter.BaseNewsListAdapter;
import app.adapter.NewsListAdapter;

/**
 * One-big-picture news row (list types 2, 7 and 10): the title over a full-width cover, which each
 * content type takes from its own bean, like the two- and three-picture rows.
 */
public class NewsBigPicHolder extends NewsViewHolder {

    public NewsBigPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindArticle(XYBaseViewHolder ih, NewsItemBean news, int position) {
        ih.setImageDefault(R.id.iv_news_pic, news.getArticleBean().getMCoverImg_s());
    }

    /** Activities reuse the article binding, so they read the cover from the article bean. */
    @Override
    public void bindActivity(XYBaseViewHolder ih, NewsItemBean news, int position) {
        bindArticle(ih, news, position);
    }

    @Override
    public void bindTopic(XYBaseViewHolder ih, NewsItemBean news, int position) {
        ih.setImageDefault(R.id.iv_news_pic, news.getTopicBean().getMCoverImg_s());
    }

    @Override
    public void bindLive(XYBaseViewHolder ih, NewsItemBean news, int position) {
        ih.setImageDefault(R.id.iv_news_pic, news.getLiveBean().getMCoverImg_s());
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder ih, NewsItemBean news, int position) {
        ih.setImageDefault(R.id.iv_news_pic, news.getMediaBean().getCoverImg_s());
    }

    /** A party news item shows the first of its pictures, when it has any. */
    @Override
    public void bindPartyNews(XYBaseViewHolder ih, NewsItemBean news, int position) {
        NewsRecommBean bean = news.getNewsRecommBean();
        if (bean != null && bean.getPicList() != null && !bean.getPicList().isEmpty()) {
            ih.setImageDefault(R.id.iv_news_pic, bean.getPicList().get(0));
        }
    }

    /** Radio and television items set no cover here. */
    @Override
    public void bindRadioTelevision(XYBaseViewHolder ih, NewsItemBean news, int position) {
    }

    /** Uar items set no cover here. */
    @Override
    public void bindUar(XYBaseViewHolder ih, NewsItemBean news, int position) {
    }

    @Override
    public void resetView(XYBaseViewHolder ih, NewsItemBean news, int position) {
        super.resetView(ih, news, position);
        ih.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
            }
        });
    }

    @Override
    public void setAdapterType(XYBaseViewHolder ih, NewsItemBean news, int position) {
        // Same close-button rule as the other rows: pattern 107 and not fixed.
        ih.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107
                && !news.isFixed() ? View.VISIBLE : View.GONE);
    }
}
