package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;

import java.util.Collections;
import java.util.HashMap;

/**
 * One push message, opened from a notification, a link or the push list with the route extras
 * "id" and "title": the message as the server keeps it, its title over its text.
 */
@Route(path = "/me/PushDetailActivity")
public class PushDetailActivity extends MeListActivity<PushMsgChildEntity> {

    @Override
    public String getListTitle() {
        return "消息详情";
    }

    @Override
    public void load() {
        HashMap<String, String> params = MeRequests.userParams();
        params.put("id", String.valueOf(getIntent().getStringExtra("id")));
        MeRequests.send(MeRequests.userApi().getPushDetail(params),
                response -> show(response.getData() == null ? null : Collections.singletonList(response.getData())));
    }

    @Override
    public String title(PushMsgChildEntity item) {
        return item.getTitle();
    }

    @Override
    public String detail(PushMsgChildEntity item) {
        return item.getContent();
    }
}
