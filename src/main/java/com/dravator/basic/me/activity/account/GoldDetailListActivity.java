package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeRequests;

import app.ipc.RemotePresenter;
import app.me.adapter.CoinRecordAdapter;

/**
 * The account's coin records ("账户明细"), month by month: coins bought and coins given as tips,
 * paged from the member service, filtered by the month the user picks.
 */
@Route(path = "/me/activity/account/GoldDetailListActivity")
public class GoldDetailListActivity extends AccountListBaseActivity<RemotePresenter, CoinRecordAdapter> {

    @Override
    public void initView() {
        super.initView();
        titleTv.setText("账户明细");
        refreshLayout.setOnLoadMoreListener(layout -> loadData());
    }

    @Override
    public CoinRecordAdapter getAdapter() {
        return new CoinRecordAdapter(this);
    }

    /** The list has no header above it. */
    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void loadData() {
        loadPage(MeRequests.userApi()::getCoinRecordList, response -> response.data);
    }
}
