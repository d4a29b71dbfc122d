package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;

import java.util.HashMap;

import app.util2.DateUtils2;

/**
 * The push messages the app received, under the route "/me/MyMsgActivity": each row is a message's
 * title and its time (the scheduled time for a timed push), from the push list the server keeps;
 * a tap opens the message, as a notification does.
 */
@Route(path = "/me/MyMsgActivity")
public class PushListActivity extends MeListActivity<PushMsgChildEntity> {

    @Override
    public String getListTitle() {
        return "我的消息";
    }

    @Override
    public void load() {
        HashMap<String, String> params = MeRequests.userParams();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        MeRequests.send(MeRequests.userApi().pushContentList(params),
                response -> show(response.getData() == null ? null : response.getData().getList()));
    }

    @Override
    public String title(PushMsgChildEntity item) {
        return item.getTitle();
    }

    @Override
    public String detail(PushMsgChildEntity item) {
        return DateUtils2.formatTime(item.getIsTiming() == 1 ? item.getTiming() : item.getCreatetime(), false);
    }

    @Override
    public void onRowClick(PushMsgChildEntity item) {
        ARouter.getInstance().build("/me/PushDetailActivity").withString("id", item.getId())
                .withString("title", item.getTitle()).navigation(this);
    }
}
