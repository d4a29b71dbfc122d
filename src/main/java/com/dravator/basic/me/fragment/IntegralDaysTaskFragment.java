/*
 * Shows the daily integral tasks as one list with pull-to-refresh and no paging. loadData and
 * onRefresh both call loadDaysTask, which creates the presenter on first use and requests the
 * tasks. Each reply replaces the whole list in handleIntegralDaysTaskResponse.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.IntegralAdapter;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.presenter.user.IntegralDaysTaskPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;

import app.adapter.BaseNewsListAdapter;

import decoration.LineDivider;

@Route(path = "/me/IntegralDaysTaskFragment")
public class IntegralDaysTaskFragment extends BaseLRecyclerViewFragment implements IntegralDaysTaskWrapper.View {


    public IntegralDaysTaskWrapper.Presenter presenter;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void handleError(boolean isRefresh, String tag, int code, String message) {
        super.handleError(code, message);
    }

    @Override
    public void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse response) {
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.HIDE);
        // Always replaces the rows, because there is only one request. An empty reply then leads
        // to the empty state below.
        adapter.setDataList(true, response.getList());
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
    }

    @Override
    public void loadData() {
        loadDaysTask();
    }

    public final void loadDaysTask() {
        if (presenter == null) {
            presenter = new IntegralDaysTaskPresenter(getContext(), this);
        }
        presenter.requestIntegralDaysTask();
    }

    @Override
    public void onRefresh() {
        loadDaysTask();
    }


    /**
     * Left empty because initWidget turns load more off for this list.
     */
    @Override
    public void loadMoreData() {

    }

    @Override
    public void itemClick(int position, Object item, View view) {

    }

    @Override
    public BaseNewsListAdapter createAdapter() {
        return new IntegralAdapter<>(getActivity());
    }


    @Override
    public void initWidget() {
        super.initWidget();
        // With load more off, the list never asks for a further page.
        recyclerView.setLoadMoreEnabled(false);
        // Swaps the base divider for a LineDivider. Its height and color come from the core
        // module's resources, while its padding comes from this module's.
        recyclerView.removeItemDecoration(dividerDecoration);
        LineDivider itemDecoration = new LineDivider.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(com.dravator.basic.me.R.dimen.dimen20)
                .setColorResource(R.color.common_line)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void setPresenter(IntegralDaysTaskWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
