package com.dravator.basic.news.widget.header;

import android.content.Context;

import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;

/**
 * The live grid's header in the sites with feature E: besides the lives on air and the upcoming
 * ones it lists the slow lives. It is built without a channel.
 */
public class LJLiveFragmentRecycleViewHeader extends LiveFragmentRecycleViewHeader {

    public LJLiveFragmentRecycleViewHeader(Context context) {
        super(context, null);
    }

    @Override
    public void setNewsLiveMergeData(NewsLiveMergeData data) {
        super.setNewsLiveMergeData(data);
        addSection("慢直播", data.getSlowLiveResult());
    }
}
