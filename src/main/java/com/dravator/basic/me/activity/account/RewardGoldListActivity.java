package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeRequests;

import app.ipc.RemotePresenter;
import app.me.adapter.CoinRewardAdapter;

/**
 * The coin rewards the account received ("打赏金币明细"), month by month, paged from the present
 * service and filtered by the month the user picks; a reward opens the gifts it was made of.
 */
@Route(path = "/me/activity/account/RewardGoldListActivity")
public class RewardGoldListActivity extends AccountListBaseActivity<RemotePresenter, CoinRewardAdapter> {

    @Override
    public void initView() {
        super.initView();
        titleTv.setText("打赏金币明细");
        refreshLayout.setOnLoadMoreListener(layout -> loadData());
    }

    @Override
    public CoinRewardAdapter getAdapter() {
        return new CoinRewardAdapter(this);
    }

    /** The list has no header above it. */
    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void loadData() {
        loadPage(MeRequests.userApi()::getPresentRecordList, response -> response.data);
    }
}
