/*
 * Lists the user's saved news items inside MyCollectActivity, with refresh, paging, deletion and
 * an edit mode. The presenter is built in initWidget and fills the list through handleRefreshList,
 * handleLoadMoreList, handleDeleteSuccess and handleError. After each refresh or delete, the
 * fragment tells the host activity whether any rows remain. A delete starts from the adapter
 * listener, and the row leaves the list only when handleDeleteSuccess arrives. The presenter is
 * destroyed and cleared in onDestroyView.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.CollectionAdapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.user.CancelNewsCollectionLogic;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.presenter.user.CollectionPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;

import app.adapter.BaseNewsListAdapter;

import java.util.ArrayList;

import com.blankj.utilcode.util.ToastUtils;

import app.util2.ChannelNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/me/activity/CollectionFragment")
public class CollectionFragment extends BaseLRecyclerViewFragment implements CollectionWrapper.View {

    public CollectionPresenter presenter;


    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public BaseNewsListAdapter createAdapter() {
        return new CollectionAdapter(getActivity());
    }


    @Override
    public void initWidget() {
        super.initWidget();

        ARouter.getInstance().inject(this);

        emptyLayout.setErrorType(EmptyLayout.LOADING);
        // Drops the base class's divider decoration, so these rows are drawn without it.
        recyclerView.removeItemDecoration(dividerDecoration);

        ((CollectionAdapter) this.adapter).setListener(new CollectionAdapter.CollectionListener() {
            @Override
            public void onItemClick(CollectionBean bean, int position) {
                if (presenter != null) {
                    presenter.deleteCollection(bean.getId());
                }
                if (adapter.getItemCount() == 0) {
                    emptyLayout.setErrorWithText(9, getString(R.string.m_string_no_collection));
                }
            }
        });

        // Created after the listener is installed. The listener checks for null, so a tap that
        // comes while no presenter exists does nothing.
        presenter=new CollectionPresenter(getActivity(),this);

        // Tapping the empty or error layout shows the loading state again and asks the presenter
        // to refresh.
        emptyLayout.setOnLayoutClickListener(this::onLayoutRetry);
    }

    private void onLayoutRetry(View view) {
        emptyLayout.setErrorType(EmptyLayout.LOADING);
        presenter.refresh();
    }


    @Override
    public void onRefresh() {
        presenter.refresh();
    }


    @Override
    public void loadMoreData() {
        presenter.loadMore();
    }

    @Override
    public void loadData() {
        presenter.refresh();
    }

    @Override
    public void setPresenter(CollectionWrapper.Presenter presenter) {
        this.presenter=(CollectionPresenter) presenter;
    }




    @Override
    public void itemClick(int position, Object item, View view) {
        CollectionBean bean = (CollectionBean) item;
        NewsItemBean itemBean = new NewsItemBean(bean.getId(), bean.getContentType());
        itemBean.setTitle(bean.getTitle());
        // parseInt throws NumberFormatException when the bean's list pattern is not a decimal
        // integer, for example when it is null or empty.
        itemBean.setListpattern(Integer.parseInt(bean.getmListpattern()));
        ChannelNavigator.openNews(context, itemBean);
    }

    @Override
    public void onDestroyView() {
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView();
    }



    public boolean hasData() {
        return adapter != null && adapter.getData().size() > 0;
    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionBean> list) {
        adapter.setDataList(false, list);
        recyclerView.refreshComplete(list.size());
        // A page shorter than pageSize is taken as the last one. For example, with pageSize 20, a
        // page of 7 rows turns off loading more.
        if (list.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionBean> list) {
        adapter.setDataList(true, list);
        recyclerView.refreshComplete(list.size());
        ((MyCollectActivity) getActivity()).changeState(adapter.getData().size() > 0, this);
        if (list.size() == 0) {
            emptyLayout.setErrorType(14);
        } else {
            emptyLayout.setErrorType(EmptyLayout.HIDE);
            if (list.size() < pageSize) {
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void handleDeleteSuccess(CommonResponse commonResponse, String collectionId) {
        // Walks backwards so that removing index i does not shift the indices still to be visited.
        // It removes every row with that id, not just the first.
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (TextUtils.equals(collectionId, ((CollectionBean) adapter.getData().get(i)).getId())) {
                adapter.getData().remove(i);
            }
        }
        adapter.notifyDataSetChanged();
        ((MyCollectActivity) getActivity()).changeState(adapter.getData().size() > 0, this);
        if (adapter.getData().size() == 0) {
            emptyLayout.setErrorWithText(9, getString(R.string.m_string_no_collection));
        }
    }

    @Override
    public void handleError(boolean isRefresh, String tag, int code, String message) {
        super.handleError(code, message);
        // Errors from the cancel-collection logic also show a toast, after the base handleError
        // call.
        if (TextUtils.equals(tag, CancelNewsCollectionLogic.class.getName())) {
            ToastUtils.showShort(message);
        }
    }

    public void handleEditState(boolean isEdit) {
        // Before the adapter exists, this call does nothing.
        if (adapter != null) {
            ((CollectionAdapter) adapter).setEditMode(isEdit);
        }
    }
}
