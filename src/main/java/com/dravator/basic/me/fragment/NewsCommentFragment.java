/*
 * Lists the user's comments page by page. initView creates and starts the presenter, and loadData,
 * onRefresh and loadMoreData all send requests through requestComments. handleCommentListResult
 * fills the list and takes pageNum from the server's reply. Errors show a toast and show or hide
 * the empty layout depending on whether any rows are held, clicking a comment opens its news item,
 * and onDestroy releases the presenter.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.CommentAdapter;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;

import app.adapter.BaseNewsListAdapter;

import app.util.ToastUtils2;

import app.util2.ChannelNavigator;

import valtazo.CommentListBinder;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/me/activity/NewsCommentFragment")
public class NewsCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {

    public CommentListPresenter presenter;

    public static NewsCommentFragment newInstance() {
        return new NewsCommentFragment();
    }

    /**
     * The page is passed in rather than read from pageNum, so loadMoreData can ask for the next
     * page without moving pageNum before the reply arrives.
     */
    public final void requestComments(int page) {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(page);
        params.setPageSize(pageSize);
        presenter.requestCommentList(params);
    }

    @Override
    public void handleCommentListResult(CommentListResult mEntity) {
        // Replies whose status is not 200 are dropped, and the recycler's refresh is not completed
        // for them.
        if (mEntity.status == 200) {
            // The page comes from the response, so pageNum moves forward only once the server
            // answers. Page 1 replaces the list; later pages append.
            pageNum = mEntity.getPageNum();
            adapter.setDataList(pageNum == 1, mEntity.getList());
            emptyLayout.setErrorType(EmptyLayout.HIDE);
            recyclerView.refreshComplete(pageSize, mEntity.getPages());
            // For example, on page 3 of 3 setNoMore(true) stops further load-more, while on page 2
            // of 3 loading stays open.
            recyclerView.setNoMore(pageNum >= mEntity.getPages());

            // This is checked after the data is set, so a first page with no rows switches the
            // hidden empty layout to error type 20.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(20);
            }

        }
    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse response) {
        // Strait circle comment results are handed to CommentListBinder together with this
        // fragment.
        CommentListBinder.handleStraitCircleCommentListResult(this, response);
    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment commentListResult) {

    }

    @Override
    public void handleError(boolean isNetworkError, String requestName, int errorCode, String errorMessage) {
        super.handleError(errorCode, errorMessage);
        ToastUtils2.show(errorMessage);
        // The refresh is completed here too, so the list leaves its loading state after a failure.
        recyclerView.refreshComplete(pageSize);

        // The empty layout stays hidden when earlier rows exist, so a failed load-more keeps the
        // current list in view.
        if (adapter.getData().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void itemClick(int position, Object o, View view) {
        // Rows are cast to CommentBean. The news item is built from the comment's content id and
        // type, its list pattern and its original title.
        CommentBean commentBean = (CommentBean) adapter.getData().get(position);
        NewsItemBean itemBean = new NewsItemBean(commentBean.getContentId(), commentBean.getContentType());
        itemBean.setListpattern(commentBean.getmListpattern());
        itemBean.setTitle(commentBean.getOriginalTitle());
        ChannelNavigator.openNews(activity, itemBean, new AudioBean(1));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, and that reply replaces the list.
        pageNum = 1;
        requestComments(pageNum);
    }

    @Override
    public void loadMoreData() {
        // pageNum is not changed here; it is taken from the response.
        requestComments(pageNum + 1);
    }

    @Override
    public void loadData() {
        // Shows the loading state, then requests whatever page pageNum holds.
        emptyLayout.setErrorType(EmptyLayout.LOADING);
        requestComments(pageNum);
    }

    @Override
    public BaseNewsListAdapter createAdapter() {
        return new CommentAdapter<>(getActivity());
    }

    @Override
    public void initView() {
        super.initView();
        // ARouter injection runs before the views are adjusted and before the presenter is
        // created.
        ARouter.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        // Takes the base class's divider decoration off the list, so comment rows have no divider.
        recyclerView.removeItemDecoration(dividerDecoration);
        // The presenter is built and started here, before any request can go out, because
        // requestComments depends on it.
        presenter = new CommentListPresenter(context, this);
        presenter.start();
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null-checked and then cleared, so it is destroyed only once.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
