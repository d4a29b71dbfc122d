/*
 * Binds a news-list row for a vertical video. The parent's helpers set the header, title, play
 * button position and bottom info, then this class loads a 9:16 cover and shows the praise count.
 * Up to three comma-separated tally labels fill the tag views, and a tap on the item view is
 * passed to the adapter's child click listener.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.NewsListAdapter;
import app.adapter.BaseNewsListAdapter;

import app.advert.CountFormatter;

public class VerticalVideoHolder extends NewsCardViewHolder {


    public VerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);

    }

    @Override
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean item) {
        TextView tv_news_special1 = holder.getView(R.id.tv_news_special1);
        TextView tv_news_special2 = holder.getView(R.id.tv_news_special2);
        TextView tv_news_special3 = holder.getView(R.id.tv_news_special3);
        String tally = item.getTally();
        // An empty or null tally hides all three tag views, so a recycled row shows no old labels.
        if (TextUtils.isEmpty(tally)) {
            tv_news_special1.setVisibility(View.GONE);
            tv_news_special2.setVisibility(View.GONE);
            tv_news_special3.setVisibility(View.GONE);
        } else {
            // Splits the tally on commas into at most three labels and drops any extra parts. For
            // "a,b,c,d" the views show a, b and c; for "a,b" the third view is hidden. Java's
            // split drops trailing empty parts, so "a," shows only a, and "," yields no parts,
            // which hides all three views.
            String[] split = tally.split(",");
            if (split.length > 2) {
                tv_news_special3.setVisibility(View.VISIBLE);
                tv_news_special3.setText(split[2]);
            } else {
                tv_news_special3.setVisibility(View.GONE);
            }
            if (split.length > 1) {
                tv_news_special2.setVisibility(View.VISIBLE);
                tv_news_special2.setText(split[1]);
            } else {
                tv_news_special2.setVisibility(View.GONE);
            }
            if (split.length > 0) {
                tv_news_special1.setVisibility(View.VISIBLE);
                tv_news_special1.setText(split[0]);
            } else {
                tv_news_special1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setOnItemViewClickListener(View view, int position) {
        // The position is captured when the listener is set. The click is ignored when the adapter
        // has no child click listener.
        view.setOnClickListener(v -> {
            if (getAdapter().getChildClickListener() != null) {
                getAdapter().getChildClickListener().itemViewClick((BaseNewsListAdapter) getAdapter(), v, position);
            }
        });
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        setSubscribeHeader(holder, item, position);
        setTitle(holder, item, position);
        setVideoPlayBtnPosition(holder);
        setBottomInfo(holder, item, position);
        NewsArticleBean articleBean = item.getArticleBean();
        if (null != articleBean) {
            // With an article, the news_layout block is hidden. The cover comes from getCoverImg_s
            // when that is non-empty, else from getCoverImg, and the 9:16 default is shown both
            // while loading and on error.
            holder.setVisibility(R.id.news_layout, View.GONE);
            String coverImg;
            if (!TextUtils.isEmpty(articleBean.getCoverImg_s())) {
                coverImg = articleBean.getCoverImg_s();
            } else {
                coverImg = articleBean.getCoverImg();
            }
            holder.setImageSized(R.id.iv_pic, coverImg, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            holder.setTextOrHide(R.id.tv_praise_count, CountFormatter.formatCount(item.getPraiseCount()));

        } else {
            // Without an article, no cover is loaded and the praise count is hidden.
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
        setBottomShareCommentPraise(holder, item, position);
    }
}
