package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;

import app.util2.ChannelNavigator;

/**
 * Header of the live channel's grid: the lives on air, then the upcoming ones, each a row that
 * opens the live. The playback list below it is the grid itself.
 */
public class LiveFragmentRecycleViewHeader extends LinearLayout {

    public final ChannelBean channel;

    public LiveFragmentRecycleViewHeader(Context context, ChannelBean channel) {
        super(context);
        this.channel = channel;
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Rebuilds the header from the merged live data; an empty part leaves out its section. */
    public void setNewsLiveMergeData(NewsLiveMergeData data) {
        removeAllViews();
        addSection("正在直播", data.getLiveOnListResult());
        addSection("直播预告", data.getLivePreviewListResult());
    }

    protected void addSection(String title, NewsContentResult result) {
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            return;
        }
        addView(makeText(title, 16, Color.parseColor("#333333")));
        for (NewsItemBean item : result.getList()) {
            TextView row = makeText(item.getTitle(), 14, Color.parseColor("#666666"));
            row.setOnClickListener(v -> ChannelNavigator.openNews(getContext(), item));
            addView(row);
        }
    }

    protected TextView makeText(String text, int sizeSp, int color) {
        TextView tv = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setTextSize(sizeSp);
        tv.setTextColor(color);
        tv.setText(text);
        return tv;
    }
}
