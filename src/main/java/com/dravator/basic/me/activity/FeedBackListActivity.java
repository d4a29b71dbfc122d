package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.feedback.FeedbackBean;

import java.util.HashMap;

import app.util2.DateUtils2;

/**
 * The feedback the user sent, as the feedback service keeps it: each row is the text and its
 * time, and a tap opens its detail with the reply (extra "feedback").
 */
@Route(path = "/me/FeedBackListActivity")
public class FeedBackListActivity extends MeListActivity<FeedbackBean> {

    @Override
    public String getListTitle() {
        return "意见反馈列表";
    }

    @Override
    public void load() {
        HashMap<String, String> params = MeRequests.userParams();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        MeRequests.send(MeRequests.userApi().getFeedbackList(params),
                response -> show(response.getData() == null ? null : response.getData().getList()));
    }

    @Override
    public String title(FeedbackBean item) {
        return item.getContent();
    }

    @Override
    public String detail(FeedbackBean item) {
        return DateUtils2.formatTime(item.getCreatetime(), false);
    }

    @Override
    public void onRowClick(FeedbackBean item) {
        ARouter.getInstance().build("/me/FeedBackDetailActivity").withParcelable("feedback", item).navigation(this);
    }
}
