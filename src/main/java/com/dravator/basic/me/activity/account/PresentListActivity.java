package com.dravator.basic.me.activity.account;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.user.CoinRewardBean;
import com.dravator.basic.me.activity.MeRequests;

import app.ipc.RemotePresenter;
import app.me.adapter.PresentRecordAdapter;

/**
 * The gifts of one coin reward (route extra detailBean: the content's title and the reward's
 * time), month by month from the present service; a gift opens its detail.
 */
@Route(path = "/me/activity/account/PresentListActivity")
public class PresentListActivity extends AccountListBaseActivity<RemotePresenter, PresentRecordAdapter> {

    @Override
    public void initView() {
        super.initView();
        titleTv.setText("礼物明细");
        refreshLayout.setOnLoadMoreListener(layout -> loadData());
    }

    @Override
    public PresentRecordAdapter getAdapter() {
        return new PresentRecordAdapter(this);
    }

    /** The list has no header above it. */
    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void loadData() {
        CoinRewardBean reward = getIntent().getParcelableExtra("detailBean");
        loadPage(params -> {
            params.put("title", reward.getTitle());
            params.put("startTime", reward.getStartTime());
            params.put("endTime", reward.getEndTime());
            return MeRequests.userApi().getContentPresentList(params);
        }, response -> response.data);
    }
}
