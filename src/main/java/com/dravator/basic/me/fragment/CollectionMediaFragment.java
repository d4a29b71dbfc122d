/*
 * Lists the user's saved media items in the same way as the news collection list. The presenter
 * built in initWidget fills the adapter through handleRefreshList and handleLoadMoreList and
 * removes rows through handleDeleteSuccess. Each refresh or delete tells MyCollectActivity whether
 * rows remain. A delete sends both the collection id and, when the bean has data, its media id.
 * Unlike the news list, the presenter is destroyed in onDestroy rather than onDestroyView.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.CollectionMediaAdapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.presenter.user.CollectionMediaPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;

import app.adapter.BaseNewsListAdapter;

import java.util.ArrayList;

import app.util2.ChannelNavigator;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/me/activity/CollectionMediaFragment")
public class CollectionMediaFragment extends BaseLRecyclerViewFragment implements CollectionMediaWrapper.View {

    public CollectionMediaPresenter presenter;

    public static CollectionMediaFragment newInstance() {
        // No arguments bundle is set, so nothing in this fragment reads one.
        return new CollectionMediaFragment();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    @Override
    public BaseNewsListAdapter createAdapter() {
        return new CollectionMediaAdapter(getActivity());
    }


    @Override
    public void initWidget() {
        super.initWidget();

        ARouter.getInstance().inject(this);

        emptyLayout.setErrorType(EmptyLayout.LOADING);
        // Removes the base class's divider decoration from this list.
        recyclerView.removeItemDecoration(dividerDecoration);

        ((CollectionMediaAdapter) this.adapter).setListener(new CollectionMediaAdapter.CollectionMediaListener() {
            @Override
            public void onItemClick(CollectionMediaBean bean, int position) {
                if (presenter != null) {
                    // Sends the media id only when the bean carries data, and null otherwise. The
                    // row itself is removed only in handleDeleteSuccess.
                    presenter.deleteCollection(bean.getId(), bean.getData() != null ? bean.getData().getMediaId() : null);
                }
                if (adapter.getItemCount() == 0) {
                    emptyLayout.setErrorType(14);
                }
            }
        });

        presenter=new CollectionMediaPresenter(getActivity(),this);

        // Tapping the empty or error layout shows loading again and asks the presenter to refresh.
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
    public void setPresenter(CollectionMediaWrapper.Presenter presenter) {
        this.presenter=(CollectionMediaPresenter) presenter;
    }




    @Override
    public void itemClick(int position, Object item, View view) {
        CollectionMediaBean bean = (CollectionMediaBean) item;
        // Opens the media content by id, content type and list pattern. The title comes from the
        // bean's data and is null when that data is missing.
        ChannelNavigator.openMediaContent(context, bean.getId(), bean.getContentType(), bean.getmListpattern(),bean.getData() != null ? bean.getData().getTitle() : null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }



    public boolean hasData() {
        return adapter != null && adapter.getData().size() > 0;
    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionMediaBean> list) {
        adapter.setDataList(false, list);
        recyclerView.refreshComplete(list.size());
        // A short page ends paging. For example, with pageSize 20, a page of 15 rows stops further
        // loads.
        if (list.size() < pageSize) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionMediaBean> list) {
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
        // Iterates from the end so that removals do not skip the element shifted into index i.
        // Every row matching the id is removed.
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (TextUtils.equals(collectionId, ((CollectionMediaBean) adapter.getData().get(i)).getId())) {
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
        // Unlike the news list, no error shows a toast here; every error goes to the base handler.
        super.handleError(code, message);
    }

    public void handleEditState(boolean isEdit) {
        // Does nothing until the adapter has been created.
        if (adapter != null) {
            ((CollectionMediaAdapter) adapter).setEditMode(isEdit);
        }
    }
}
