/*
 * Shows a paged list of prize records and opens their links. Requests go out through getData to
 * the presenter, and handlePrizeList replaces the list when the base class's isRefresh is set and
 * appends to it otherwise. A BindPhoneEvent delivered on the main thread sends a bind call, and a
 * successful bind response in handleBindPhone refreshes the page through refreshEvent.
 */
package com.dravator.basic.me.fragment;

import adapter.TileProvider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.logic.user.PrizeListLogic;
import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListBean;
import com.dravator.basic.dao.model.response.user.PrizeListData;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.presenter.user.PrizeListPresenter;
import com.dravator.basic.dao.wrapper.user.PrizeListWrapper;
import com.dravator.basic.me.R;

import com.alibaba.android.arouter.launcher.ARouter;

import listener.FragmentEventListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import decoration.DecorationBuilder;

import link.LinkChecker;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyPrizeFragment extends BaseSmartRefreshFragment<PrizeListPresenter> implements PrizeListWrapper.View, FragmentEventListener {

    public TileProvider adapter;

    public static MyPrizeFragment newInstance() {
        return new MyPrizeFragment();
    }

    /**
     * Returns true because onBindPhoneNum below is an EventBus subscriber.
     */
    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        getData();
    }

    /**
     * Sends whatever page number and page size the base class holds at call time. It is called
     * from onLazyLoadResume, initListView and onRefresh.
     */
    public final void getData() {
        PrizeListParam paramss = new PrizeListParam();
        paramss.setPageNum(pageNum);
        paramss.setPageSize(pageSize);
        presenter.requestPrizeList(paramss);
    }

    @Override
    public void handleBindPhone(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            refreshEvent(null);
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Draws a thin divider from the dimen0_5 size resource, and showLastDivider adds one after
        // the final row as well.
        DecorationBuilder.DividerBuilder builder = new DecorationBuilder.DividerBuilder(context)
                .sizeResId(R.dimen.dimen0_5).colorResId(R.color.color_bg_ee_313136).showLastDivider();
        return builder.build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is kept in a field because handlePrizeList and onItemChildClick use it
        // directly, and this fragment receives clicks on child views of each row.
        adapter = new TileProvider();
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void handleError(boolean isNetworkError, String requestName, int errorCode, String errorMessage) {
        // The refresh layout is finished for every failed request, but the load-error view appears
        // only when the failed request's name is the PrizeListLogic class name.
        finishRefreshLayout();
        if (TextUtils.equals(requestName, PrizeListLogic.class.getName())) {
            showLoadError();
        }
    }

    @Override
    public void setPresenter(PrizeListWrapper.Presenter presenter) {
        this.presenter = (PrizeListPresenter) presenter;
    }

    @Override
    public void handlePrizeList(PrizeListResponse response) {
        // The spinner and the empty view are cleared first, so every reply ends the refresh before
        // the list is touched.
        finishRefreshLayout();
        hideEmptyLayout();
        if (response != null && response.isSuccess()) {
            PrizeListBean data = response.getData();
            List<PrizeListData> records = data == null ? null : data.getList();
            // For example, a refresh that returns 10 records replaces the list with those 10,
            // while a load-more that returns 10 appends them after the rows already shown.
            if (records != null && !records.isEmpty()) {
                if (isRefresh) {
                    adapter.setList(records);
                } else {
                    adapter.addData(records);
                }
            } else {
                // An empty or missing page during load-more changes nothing, but during a refresh
                // the list is emptied and the no-content view is shown.
                if (isRefresh) {
                    adapter.setList(new ArrayList<>());
                    if (adapter.getItemCount() == 0) {
                        showNoContent();
                    }
                }
            }
        } else {
            // A failed or null response shows the load error, whether it came from a refresh or a
            // load-more.
            showLoadError();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // this.adapter is used because the parameter of the same name shadows the field. The item
        // is read by position before the clicked view is checked, even for the bind button, which
        // does not use it.
        PrizeListData item = this.adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.tv_bind) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
        } else if (id == R.id.ll_activity_container) {
            LinkChecker.openUrl(context, item.getLotteryUrl());
        } else if (id == R.id.cl_prize_container) {
            LinkChecker.openUrl(context, item.getLotteryDetailUrl());
        }
    }

    @Override
    public void initListView() {
        super.initListView();
        // A color value of 0 is fully transparent, so the list shows whatever lies behind it.
        recyclerView.setBackgroundColor(0);
        // Data is also requested from onLazyLoadResume, so each of these entry points sends its
        // own request.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindPhoneNum(BindPhoneEvent event) {
        // Events without a phone number are ignored. The number itself is not forwarded, because
        // the bind request is sent with an empty PrizeListParam.
        if (event == null || TextUtils.isEmpty(event.getPhoneNum())) {
            return;
        }
        presenter.bindO2OPhone(new PrizeListParam());

    }
}
