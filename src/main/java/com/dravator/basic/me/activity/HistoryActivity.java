package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.advert.ReadHistoryCache;
import app.util2.ChannelNavigator;
import app.util2.DateUtils2;

/**
 * The news the user has read, newest first, as the local reading history (ReadHistoryCache)
 * keeps it: each row is the title and when it was read; a tap opens the news again.
 */
@Route(path = "/me/HistoryActivity")
public class HistoryActivity extends MeListActivity<NewsItemBean> {

    @Override
    public String getListTitle() {
        return "浏览历史";
    }

    @Override
    public void load() {
        show(ReadHistoryCache.getInstance().getList());
    }

    @Override
    public String title(NewsItemBean item) {
        return item.getTitle();
    }

    @Override
    public String detail(NewsItemBean item) {
        return DateUtils2.formatMillis(item.getReadTime(), "yyyy-MM-dd HH:mm");
    }

    @Override
    public void onRowClick(NewsItemBean item) {
        ChannelNavigator.openNews(this, item);
    }
}
