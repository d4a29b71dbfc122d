/*
 * Style 1 of the horizontal video row. It reuses NewsVideoHolder's binding, then gives the cover a
 * black background, allows play-button positions 1 and 2, and opens the news item when the cover
 * title is tapped. Its overrides turn off read-state styling and rounded covers.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.adapter.NewsListAdapter;

import java.util.Arrays;

import app.util2.ChannelNavigator;

/**
 * 视频
 */

public class NewsHorVideoStyle1Holder extends NewsVideoHolder {

    public NewsHorVideoStyle1Holder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean models, final int position) {
        super.bindData(holder, models, position);

        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(1, 2));
        videoPlayer.getCoverTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelNavigator.openNews(holder.getContext(), models);
            }
        });
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }
}
