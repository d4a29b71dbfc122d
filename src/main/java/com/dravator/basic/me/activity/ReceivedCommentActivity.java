package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;

import java.util.HashMap;

import app.util2.ChannelNavigator;

/**
 * The comments others left for the user (the "@me" comments): each row is the comment and the
 * content it was left under; a tap opens that content, as on my comments.
 */
@Route(path = "/me/ReceivedCommentActivity")
public class ReceivedCommentActivity extends MeListActivity<CommentBean> {

    @Override
    public String getListTitle() {
        return "收到的评论";
    }

    @Override
    public void load() {
        HashMap<String, String> params = MeRequests.userParams();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        MeRequests.send(MeRequests.userApi().getAtMeCommentList(params), response -> show(response.getList()));
    }

    @Override
    public String title(CommentBean item) {
        return item.getContent();
    }

    @Override
    public String detail(CommentBean item) {
        return item.getOriginalTitle();
    }

    @Override
    public void onRowClick(CommentBean item) {
        NewsItemBean itemBean = new NewsItemBean(item.getContentId(), item.getContentType());
        itemBean.setListpattern(item.getmListpattern());
        itemBean.setTitle(item.getOriginalTitle());
        ChannelNavigator.openNews(this, itemBean, new AudioBean(1));
    }
}
