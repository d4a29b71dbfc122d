/*
 * Shows the user's own burst submissions as a paged list. loadData, onRefresh and loadMoreData all
 * go through loadBurstPage, which builds a MyBurstParams and asks the presenter. The presenter
 * answers through handleBurstListResult or handleError. pageNum is shared state set from the
 * server reply, and loadMoreData asks for the page after it. The submit button opens a submit
 * screen for a result, and a RESULT_OK return reloads from page 1. The presenter is created lazily
 * on first load and destroyed in onDestroy.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.MixedFeedAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.basic.common.widget.EmptyLayout;
import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.burst.BurstListPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import app.adapter.BaseNewsListAdapter;

import app.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util2.ChannelNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/me/burstFragment")
public class BurstListFragment extends BaseLRecyclerViewFragment implements BurstListWrapper.View, View.OnClickListener {


    public BurstListWrapper.Presenter presenter;
    @BindView(R2.id.btn_burst)
    public Button btnBurst;
    /**
     * Set in onAttach by casting the context, so the fragment must be attached to an Activity or
     * the cast throws.
     */
    public Activity activity;

    public static BurstListFragment newInstance() {
        Bundle args = new Bundle();
        BurstListFragment fragment = new BurstListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity=(Activity)context;

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_burst_list;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public void handleBurstListResult(MyBurstResult result) {
        // Takes the page number from the reply rather than from the request, and replaces the rows
        // only when that number is 1. For example, a reply with pageNum 3 and pages 3 appends its
        // rows and then turns off loading more.
        pageNum = result.getPageNum();
        adapter.setDataList(pageNum == 1, result.getList());
        emptyLayout.setErrorType(EmptyLayout.HIDE);
        recyclerView.refreshComplete(pageSize, result.getPages());
        recyclerView.setNoMore(pageNum >= result.getPages());
        // Checked after the data is applied, so the empty state shows only when the list is still
        // empty at that point.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
    }


    @Override
    public void handleError(boolean isRefresh, String tag, int code, String message) {
        emptyLayout.setErrorType(EmptyLayout.HIDE);
        recyclerView.refreshComplete(pageNum);
        // When rows are already shown, a failed load keeps them and just toasts the message; only
        // an empty list switches to the network error layout.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Posts an AddCountEvent for the tapped id before opening the detail screen, which gets
        // the id under the BURST_ID key.
        BurstBean bean = ((BurstBean) adapter.getData().get(position));
        String id=bean.getId();
        EventBus.getDefault().post(new AddCountEvent(id, 42,0));

        Bundle bundle=new Bundle();
        bundle.putString("BURST_ID",id);
        ChannelNavigator.navigate("/me/BurstDetailActivity", bundle);
    }



    @Override
    public void loadData() {
        emptyLayout.setErrorType(EmptyLayout.LOADING);
        // Reloads from page 1, so the list is replaced rather than appended to.
        pageNum = 1;
        loadBurstPage(1);
    }

    public void loadBurstPage(int pageno) {
        // The first call builds the presenter when setPresenter has not supplied one.
        if (presenter == null) {
            presenter = new BurstListPresenter(getContext(), this);
        }
        MyBurstParams params = new MyBurstParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageno);
        presenter.requestBurstList(params);
    }


    @Override
    public void onRefresh() {
        pageNum=1;
        loadBurstPage(1);
    }

    @Override
    public void loadMoreData() {
        // pageNum holds the last page number the server returned, so after a reply with pageNum 2
        // this requests page 3.
        loadBurstPage(pageNum + 1);
    }

    @Override
    public BaseNewsListAdapter createAdapter() {
        return new MixedFeedAdapter<>(getContext());
    }


    @Override
    public void initWidget() {
        super.initWidget();

        ARouter.getInstance().inject(this);
        // Both branches cast the button background to GradientDrawable, so btn_burst must have
        // that kind of background or the cast throws. The theme's burst button color is parsed as
        // a hex string.
        if (AppThemeInstance.getInstance().isLiveAvailable()) {
            ((GradientDrawable) btnBurst.getBackground()).setColor(Color.parseColor("#888888"));
        } else {
            ((GradientDrawable) btnBurst.getBackground()).setColor(ResourceUtils.parseHexColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getBurst().getBtnBg()));
        }


    }

    @Override
    public void setPresenter(BurstListWrapper.Presenter presenter) {
        this.presenter=presenter;
    }

    @OnClick({R2.id.btn_burst})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_burst) {
            // Request code 1 launches the submit screen for a result, and onActivityResult reloads
            // when it returns RESULT_OK.
            ARouter.getInstance().build("/me/BurstSubmitActivity").navigation(activity,1);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The field is cleared after destroy, so a later load builds a new presenter instead
            // of reusing the destroyed one.
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            this.loadData();
        }
    }


}
