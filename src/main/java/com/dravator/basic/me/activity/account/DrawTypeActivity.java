package com.dravator.basic.me.activity.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.activity.MeListActivity;
import com.dravator.basic.me.activity.MeRequests;

/**
 * The ways the member can withdraw to, as the reward service lists them for the member. A way
 * opens the withdrawal with its type as drawTarget, handing on the route extras payConfig and
 * drawType (1, money in yuan, when absent).
 */
@Route(path = "/me/activity/account/DrawTypeActivity")
public class DrawTypeActivity extends MeListActivity<ChoiceTypeBean> {

    @Override
    public String getListTitle() {
        return "提现方式";
    }

    @Override
    public void load() {
        MeRequests.send(MeRequests.userApi().queryCashOutList(MeRequests.userParams()), response -> show(response.data));
    }

    @Override
    public String title(ChoiceTypeBean type) {
        return type.getChoiceName();
    }

    @Override
    public void onRowClick(ChoiceTypeBean type) {
        ARouter.getInstance().build("/me/activity/account/DrawDetailActivity")
                .withInt("drawTarget", type.getChoiceType())
                .withParcelable("payConfig", getIntent().getParcelableExtra("payConfig"))
                .withInt("drawType", getIntent().getIntExtra("drawType", 1))
                .navigation(this);
    }
}
