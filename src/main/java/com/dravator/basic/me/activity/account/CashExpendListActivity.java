package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.me.activity.MeRequests;

import app.ipc.RemotePresenter;
import app.me.adapter.CashRecordAdapter;

/**
 * The cash the account spent ("现金支出明细"), month by month: purchases and refunds, paged from
 * the member service, filtered by the month the user picks.
 */
@Route(path = "/me/activity/account/CashExpendListActivity")
public class CashExpendListActivity extends AccountListBaseActivity<RemotePresenter, CashRecordAdapter> {

    @Override
    public void initView() {
        super.initView();
        titleTv.setText("现金支出明细");
        refreshLayout.setOnLoadMoreListener(layout -> loadData());
    }

    @Override
    public CashRecordAdapter getAdapter() {
        return new CashRecordAdapter(this);
    }

    /** The list has no header above it. */
    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void loadData() {
        loadPage(MeRequests.userApi()::getCashRecordList, response -> response.data);
    }
}
