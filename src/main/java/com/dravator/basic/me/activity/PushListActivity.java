package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;

import app.util2.DateUtils2;

/**
 * The push messages the app received, under the route "/me/MyMsgActivity": each row is a message's
 * title and its time (the scheduled time for a timed push). The push list's reply carries no rows
 * this app can read yet, so the list stays on its empty notice.
 */
@Route(path = "/me/MyMsgActivity")
public class PushListActivity extends MeListActivity<PushMsgChildEntity> {

    @Override
    public String getListTitle() {
        return "我的消息";
    }

    @Override
    public String title(PushMsgChildEntity item) {
        return item.getTitle();
    }

    @Override
    public String detail(PushMsgChildEntity item) {
        return DateUtils2.formatTime(item.getIsTiming() == 1 ? item.getTiming() : item.getCreatetime(), false);
    }
}
