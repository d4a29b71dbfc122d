/*
 * Shows media comments as a paged list. The presenter is built in initView, requests go through
 * loadMediaComments, and replies come back through the CommentListWrapper.View callbacks. Paging
 * uses the inherited pageNum and pageSize, and pageNum is taken from each successful reply rather
 * than advanced when a request is sent. Errors show a toast and pick the empty view from what is
 * already loaded, and tapping an item opens its content.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.CommentAdapter;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;

import app.adapter.BaseNewsListAdapter;

import app.util.ToastUtils2;

import app.util2.ChannelNavigator;

import valtazo.CommentListBinder;

@Route(path = "/me/activity/MediaCommentFragment")
public class MediaCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {

    public CommentListPresenter presenter;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseNewsListAdapter createAdapter() {
        CommentAdapter adapter = new CommentAdapter(getActivity());
        adapter.setType(1);
        return adapter;
    }

    @Override
    public void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        emptyView.setImgBg(R.drawable.ic_no_data);
        // Removes the base list's dividerDecoration, so comment items are drawn without it.
        recyclerView.removeItemDecoration(dividerDecoration);
        // The presenter only exists from this point on, so loadData, loadMoreData and onRefresh
        // must not run before initView.
        presenter = new CommentListPresenter(context, this);
        presenter.start();
    }

    @Override
    public void loadData() {
        emptyView.setErrorType(EmptyLayout.LOADING);
        loadMediaComments(pageNum);
    }

    @Override
    public void loadMoreData() {
        // pageNum is not incremented here; handleMediaCommentListResult adopts the page number
        // from the reply. Two load-more calls before any reply therefore both ask for the same
        // page.
        loadMediaComments(pageNum + 1);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadMediaComments(pageNum);
    }

    public final void loadMediaComments(int pageNum) {
        CommentListParams params = new CommentListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestMediaCommentList(params);
    }

    @Override
    public void handleCommentListResult(CommentListResult result) {
    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse response) {
        CommentListBinder.handleStraitCircleCommentListResult(this, response);
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    /**
     * loadMore and key are not used. Every failure ends the refresh state and hides the empty view
     * only while the adapter still holds items.
     */
    @Override
    public void handleError(boolean loadMore, String key, int code, String msg) {
        super.handleError(code, msg);
        ToastUtils2.show(msg);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // position indexes adapter.getData() directly and casts, so the list must hold only
        // MyMediaComment items.
        MyMediaComment comment = (MyMediaComment) adapter.getData().get(position);
        ChannelNavigator.openContent(activity, comment.getContentId(), comment.getContentType(), comment.getmListpattern(), comment.getContentTitle());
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
    public void handleMediaCommentListResult(MyMediaComment comment) {
        if (comment.status == 200) {
            pageNum = comment.getPageNum();
            // The first argument is true only for a page-1 reply, so a refresh reply and a
            // later-page reply are handed to the adapter differently.
            adapter.setDataList(pageNum == 1, comment.getList());
            emptyView.setErrorType(EmptyLayout.HIDE);
            recyclerView.refreshComplete(pageSize, comment.getPages());
            // Example: a reply with pageNum 3 and pages 3 gives setNoMore(true) and stops
            // load-more, while page 2 of 3 keeps it open.
            recyclerView.setNoMore(pageNum >= comment.getPages());
            if (adapter.getItemCount() == 0) {
                emptyView.setErrorType(20);
            }
        }
    }
}
