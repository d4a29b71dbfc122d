package com.dravator.basic.me.activity.account;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.me.activity.MeRequests;

import java.util.HashMap;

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
        HashMap<String, String> params = MeRequests.userParams();
        params.put("pageNum", String.valueOf(pageIndex2));
        params.put("pageSize", String.valueOf(pageSize2));
        // A picked month sends its last day; without one the newest records come first.
        if (!TextUtils.isEmpty(selectedDate)) {
            params.put("date", selectedDate);
        }
        MeRequests.send(MeRequests.userApi().getCoinRecordList(params), this::showPage);
    }

    private void showPage(CoinRecordListResponse response) {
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
