/*
 * Shows the member's own shots in a list built in code under a title bar. initData makes one
 * request with default GetMyPaipaiParams, and the reply comes back to handleMyPaiList, which fills
 * a TakeHandAdapter set to list pattern 209. No refresh or paging is wired, errors are ignored,
 * and the presenter is destroyed with the activity.
 */
package com.dravator.basic.subscribe.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseViewBindingActivity;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.subscribe.MyPaiListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MyPaiListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;

import subscribe.list.TakeHandAdapter;

/**
 * The member's own user shots ("/subscribe/MyPaiListActivity", no extras, as UrlRouter opens it for
 * link type 11): a title bar above the shots, each with its review state (list pattern 209).
 */
@Route(path = "/subscribe/MyPaiListActivity")
public class MyPaiListActivity extends BaseViewBindingActivity<ActivityBaseTitleVBinding> implements MyPaiListWrapper.View {

    public TakeHandAdapter adapter;
    public MyPaiListPresenter presenter;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The title bar is set up before the list is added, so the list sits below it in the
        // content area.
        binding.navTitleBar.setTitle(R.string.my_pai_list);
        binding.navTitleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black);
        binding.navTitleBar.setLeftBtnOnClickListen(v -> finish());
        // The RecyclerView is created here rather than from the layout; viewContent is cast to
        // ViewGroup so the list can be added to it.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TakeHandAdapter(this);
        // The pattern is set on the adapter before it is attached or given any data.
        adapter.listPattern = 209;
        list.setAdapter(adapter);
        ((ViewGroup) binding.viewContent).addView(list);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new MyPaiListPresenter(this, this);
        // A single request is sent with default params; nothing asks for more pages afterwards.
        presenter.requestMyPaiList(new GetMyPaipaiParams());
    }

    @Override
    public void onDestroy() {
        // The activity is torn down first and the presenter afterwards; nulling the presenter
        // keeps a second onDestroy from destroying it twice.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void handleMyPaiList(NewsContentResult result) {
        // A null list leaves the rows as they are. Otherwise the list is handed over with the true
        // flag, as a first page.
        if (result.getList() != null) {
            adapter.setDataList(true, result.getList());
        }
    }

    /**
     * Failures are ignored, so a failed request leaves the list empty with no message.
     */
    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
    }

    @Override
    public void setPresenter(MyPaiListWrapper.Presenter presenter) {
    }
}
