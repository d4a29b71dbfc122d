/*
 * Style 3 of the horizontal video row: like style 2, but with a collect button and a share count.
 * bindData wires praise, comment and collect to the item-view listener and share to share().
 * setNewsProperties first lets the parent fill the common properties, then convertProperties
 * writes the share count for this content ID, taken from the adapter's properties lookup.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import app.adapter.NewsListAdapter;

import java.util.Arrays;

import app.advert.CountFormatter;

/**
 * 视频列表，底部点赞、评论、收藏、分享按钮
 */

public class NewsHorVideoStyle3Holder extends NewsVideoHolder {

    public NewsHorVideoStyle3Holder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Properties are fetched by content ID. The share view may be missing from the layout, so
     * getViewOrNull is used and nothing is written when it is absent.
     */
    private void convertProperties(XYBaseViewHolder holder, NewsItemBean models) {
        NewsPropertiesBean propertiesBean = getAdapter().getPropertiesById(models.getContentId());
        TextView shareView = (TextView) holder.getViewOrNull(R.id.tv_share);

        if (shareView != null) {
            int mShareCount = propertiesBean.getShareCount();
            // A zero share count leaves the label empty rather than showing 0. For example, 0
            // gives "", and any other count goes through CountFormatter.formatCount.
            if (mShareCount == 0) {
                shareView.setText("");
            } else {
                shareView.setText(CountFormatter.formatCount(mShareCount));
            }
        }
    }


    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean models, int position) {
        super.setNewsProperties(holder, models, position);
        convertProperties(holder, models);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean models, final int position) {
        super.bindData(holder, models, position);

        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 3, 4));

        TextView tvPraise = (TextView) holder.getView(R.id.tv_praise);
        TextView tvComment = (TextView) holder.getView(R.id.tv_comment);
        TextView tvCollect = (TextView) holder.getView(R.id.tv_collect);

        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);
        setOnItemViewClickListener(tvCollect, position);

        View shareView = holder.getView(R.id.tv_share);
        shareView.setOnClickListener(v -> share(models, holder));

        handleBottomOprBtnVisible(models, tvPraise, tvComment);

    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }
}
