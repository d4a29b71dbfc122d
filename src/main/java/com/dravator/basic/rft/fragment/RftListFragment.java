package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.presenter.RftPresenter;
import com.dravator.basic.rft.presenter.RftView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Common part of the radio and TV list screens: a refreshable list filled from one rtf request,
 * paged by pageNum. A subclass names its request and binds the reply.
 */
public abstract class RftListFragment extends BaseFragment implements RftView {

    public RftPresenter presenter;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rft_list;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            request();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageNum++;
            request();
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter = new RftPresenter(context, this);
        request();
    }

    /**
     * Sends this screen's request for the current page.
     */
    public abstract void request();

    /**
     * Binds a reply of this screen's request; the other replies are not its own.
     */
    public abstract void bindResult(BaseResponse result);

    @Override
    public void handleRftResult(String logicName, BaseResponse result) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        bindResult(result);
    }

    /**
     * Whether the failed request was one of this screen's pages; a subclass with other requests
     * tells them apart.
     */
    protected boolean isPageRequest(String action) {
        return true;
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed later page is given back so the next pull asks for it again.
        if (pageNum > 1 && isPageRequest(action)) {
            pageNum--;
        }
        if (!TextUtils.isEmpty(msg)) {
            emptyLoadLayout.showEmpty(R.drawable.ic_no_data, msg);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroy();
    }
}
