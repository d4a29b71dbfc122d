package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;

import java.util.Collections;

/**
 * The invite code page of the Me menu: the member's own invite code, as the member service's
 * invite information gives it.
 */
@Route(path = "/me/activity/InviteCodeActivity")
public class InviteCodeActivity extends MeListActivity<GetInviteInfoResponse> {

    @Override
    public String getListTitle() {
        return "邀请码";
    }

    @Override
    public void load() {
        MeRequests.send(MeRequests.userApi().getInviteInfo(MeRequests.userParams()),
                response -> show(Collections.singletonList(response)));
    }

    @Override
    public String title(GetInviteInfoResponse item) {
        return "我的邀请码";
    }

    @Override
    public String detail(GetInviteInfoResponse item) {
        return item.getInviteCode();
    }
}
