/*
 * Shows a paged list of private letters for the signed-in user's media account, and opens a
 * letter's detail when it is tapped. loadData creates the presenter and requests a page with the
 * session's user and media ids. The presenter answers through handleQueryGiveMeMessage or
 * handleError, which fill the adapter and switch visibility between the list and the nested scroll
 * view. pageNum is shared paging state: onRefresh resets it to 1, a result that leaves rows in the
 * adapter advances it, and loadMoreData asks for its current value.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dravator.basic.common.widget.EmptyLayout;
import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.AddCountEvent;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.dravator.basic.subscribe.R;

import app.adapter.BaseNewsListAdapter;
import decoration.DividerDecoration;
import app.user.UserSession;
import app.util.ToastUtils2;
import app.util2.ChannelNavigator;

import subscribelist.PrivateLetterAdapter;

@Route(path = "/subscribe/fragment/ServicePrivateLettersFragment")
public class ServicePrivateLettersFragment extends BaseLRecyclerViewFragment implements MediaPLettersListWrapper.View {

    public PrivateLetterAdapter adapter;

    public MediaPLettersListPresenter presenter;

    public NestedScrollView nestedScrollView;

    public static ServicePrivateLettersFragment newInstance() {
        // The built path must match the @Route path above, or the navigation result will not cast
        // to this fragment.
        return (ServicePrivateLettersFragment) ARouter.getInstance().build("/subscribe/fragment/ServicePrivateLettersFragment").navigation();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public void handleError(boolean showProgress, String logicName, int statusCode, String message) {
        finishLoading();
        ToastUtils2.show(message);
        // Ends the current refresh or load-more with the page size even when the request failed.
        this.recyclerView.refreshComplete(this.pageSize);
        // If rows are already shown, a failure keeps them visible and stops further loading. Only
        // an empty list falls back to the scroll view and the error view.
        if (adapter.getData().size() > 0) {
            this.recyclerView.setNoMore(true);
            nestedScrollView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            showErrorView();
        }
    }

    @Override
    public void handleQueryGiveMeMessage(QueryMessageByMediaBean result) {
        // Only a result for page 1 is flagged as a fresh list.
        adapter.setDataList(pageNum == 1, result.getList());
        this.recyclerView.refreshComplete(this.pageSize);
        // The check counts all rows held, not just this page. For example, after 10 rows arrive
        // for page 1, pageNum goes from 1 to 2, and the next loadMoreData asks for page 2.
        if (adapter.getData().size() > 0) {
            nestedScrollView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            pageNum++;
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            showEmptyView("");
        }
    }

    public final void requestMessages() {
        // Does nothing once onDestroy has dropped the presenter.
        if (presenter != null) {
            QueryMessageByMediaParams params = new QueryMessageByMediaParams();
            params.userId = UserSession.getInstance().getUserId();
            params.mediaId = UserSession.getInstance().getMediaId2();
            params.pageNum = pageNum;
            params.pageSize = pageSize;
            presenter.queryMessageByMedia(params);
        }
    }

    @Override
    public void setPresenter(MediaPLettersListWrapper.Presenter presenter) {
        // The cast throws ClassCastException for any other Presenter implementation.
        this.presenter = (MediaPLettersListPresenter) presenter;
    }

    @Override
    public void loadData() {
        // A new presenter is made on each loadData call, replacing any presenter passed to
        // setPresenter.
        presenter = new MediaPLettersListPresenter(context, this);
        // Tapping the scroll view retries through retryLoad, which restarts from page 1.
        nestedScrollView.setOnClickListener(v -> retryLoad(v));
        requestMessages();
    }

    private void retryLoad(View view) {
        // Shows the loading state on the empty layout before onRefresh sends the page-1 request.
        emptyLayout.setErrorType(EmptyLayout.LOADING);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        requestMessages();
    }

    @Override
    public void loadMoreData() {
        requestMessages();
    }

    @Override
    public BaseNewsListAdapter createAdapter() {
        adapter = new PrivateLetterAdapter(context);
        adapter.setItemStyle(208);
        return adapter;
    }

    @Override
    public void initView() {
        // The scroll view is looked up before super.initView() runs, so it is already assigned
        // when the base setup proceeds.
        nestedScrollView = rootView.findViewById(R.id.nestedscrollview);
        super.initView();
        recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).setHeight(R.dimen.dp_6).setColor(Color.parseColor("#33E5E5E5")).build());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        QueryMessageByMediaListBean bean = (QueryMessageByMediaListBean) item;
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putString("mediaId", bean.getMediaId());
        ChannelNavigator.navigate("/subscribe/PrivateLettersDetailActivity", bundle);
        // After opening the detail, posts an AddCountEvent with the letter id and the fixed values
        // 0x2A and 0 to EventBus subscribers.
        EventBus.getDefault().post(new AddCountEvent(bean.getId(), 0x2A, 0));
    }
}
