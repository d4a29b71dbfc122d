package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.CancelNewsCollectionLogic;
import com.dravator.basic.dao.logic.user.CollectionListLogic;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;

import java.util.ArrayList;

import app.ipc.RemotePresenter;

/**
 * The member's collected news (the "my collection" news tab): pages of it, newest first, and
 * removing one.
 */
public class CollectionPresenter extends RemotePresenter<CollectionWrapper.View> implements CollectionWrapper.Presenter {

    public CollectionPresenter(Context context, CollectionWrapper.View view) {
        super(context, view);
    }

    /** Loads the first page again. */
    public void refresh() {
        pageNum = 1;
        requestPage();
    }

    /** Loads the page after the last one loaded. */
    public void loadMore() {
        pageNum++;
        requestPage();
    }

    private void requestPage() {
        CollectListParams params = new CollectListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        request(params, CollectionListLogic.class);
    }

    /** Removes one collected item; the view hears the id back when it is gone. */
    public void deleteCollection(String collectionId) {
        CancelCollectParams params = new CancelCollectParams();
        params.setContentIds(collectionId);
        request(params, CancelNewsCollectionLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        if (CollectionListLogic.class.getName().equals(action) && pageNum > 1) {
            // The failed page is asked for again by the next load-more.
            pageNum--;
        }
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (CollectionListLogic.class.getName().equals(action)) {
            ArrayList<CollectionBean> list = ((CollectionResponse) result).getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            // The page asked for tells a refresh from a load-more.
            if (((CollectListParams) reqParam).getPageNum() <= 1) {
                mView.handleRefreshList(list);
            } else {
                mView.handleLoadMoreList(list);
            }
        } else if (CancelNewsCollectionLogic.class.getName().equals(action)) {
            mView.handleDeleteSuccess((CommonResponse) result, ((CancelCollectParams) reqParam).getContentIds());
        }
    }
}
