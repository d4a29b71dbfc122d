package com.dravator.basic.me.activity.account;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.me.activity.MeRequests;

import java.util.HashMap;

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
        HashMap<String, String> params = MeRequests.userParams();
        params.put("pageNum", String.valueOf(pageIndex2));
        params.put("pageSize", String.valueOf(pageSize2));
        // A picked month sends its last day; without one the newest records come first.
        if (!TextUtils.isEmpty(selectedDate)) {
            params.put("date", selectedDate);
        }
        MeRequests.send(MeRequests.userApi().getCashRecordList(params), this::showPage);
    }

    private void showPage(CashRecordListResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.setData(pageIndex2 == 1, response.data);
        // An empty page is the last one.
        if (response.data == null || response.data.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageIndex2++;
        }
        emptyLayout.setErrorType(adapter.getDataCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE);
    }
}
