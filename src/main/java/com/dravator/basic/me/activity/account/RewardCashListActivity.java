package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeRequests;

import app.ipc.RemotePresenter;
import app.me.adapter.CashRewardAdapter;

/**
 * The cash rewards the account received ("打赏现金明细"), month by month, paged from the reward
 * service and filtered by the month the user picks; a record opens its detail.
 */
@Route(path = "/me/activity/account/RewardCashListActivity")
public class RewardCashListActivity extends AccountListBaseActivity<RemotePresenter, CashRewardAdapter> {

    @Override
    public void initView() {
        super.initView();
        titleTv.setText("打赏现金明细");
        refreshLayout.setOnLoadMoreListener(layout -> loadData());
    }

    @Override
    public CashRewardAdapter getAdapter() {
        return new CashRewardAdapter(this);
    }

    /** The list has no header above it. */
    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void loadData() {
        loadPage(MeRequests.userApi()::getRewardCashRecordList, response -> response.data);
    }
}
