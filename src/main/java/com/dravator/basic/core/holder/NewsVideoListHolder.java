package com.dravator.basic.core.holder;

import app.adapter.NewsListAdapter;

/**
 * A video in a list shown in video-list mode (type 101, a video channel): the video row with its
 * title under the player rather than over the cover, so that the titles line up down the list.
 */
public class NewsVideoListHolder extends NewsVideoHolder {

    public NewsVideoListHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }
}
