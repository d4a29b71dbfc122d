/*
 * Style 2 of the horizontal video row, adding a bottom bar of praise, comment and share buttons to
 * NewsVideoHolder's binding. Praise and comment clicks go through the adapter's item-view listener
 * with the row position. Share calls share directly, and handleBottomOprBtnVisible decides which
 * buttons show. Cover title, rounded covers and read-state styling are turned off.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.NewsListAdapter;

import java.util.Arrays;

/**
 * 视频列表，底部点赞、评论、分享按钮
 */

public class NewsHorVideoStyle2Holder extends NewsVideoHolder {

    public NewsHorVideoStyle2Holder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean models, final int position) {
        super.bindData(holder, models, position);

        // Allows play-button positions 1 to 4, two more than style 1.
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2, 3, 4));

        TextView tvPraise = (TextView) holder.getView(R.id.tv_praise);
        TextView tvComment = (TextView) holder.getView(R.id.tv_comment);

        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);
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
