package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.user.CollectionMediaListLogic;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;

import java.util.ArrayList;

import app.ipc.RemotePresenter;

/**
 * The member's collected media-account contents (the "my collection" media tab): pages of
 * them, newest first, and removing one.
 */
public class CollectionMediaPresenter extends RemotePresenter<CollectionMediaWrapper.View> implements CollectionMediaWrapper.Presenter {

    public CollectionMediaPresenter(Context context, CollectionMediaWrapper.View view) {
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
        request(params, CollectionMediaListLogic.class);
    }

    /** Removes one collected item; the view hears the id back when it is gone. */
    public void deleteCollection(String collectionId, String mediaId) {
        MediaAddCollectParams params = new MediaAddCollectParams();
        params.setContentId(collectionId);
        params.setMediaId(mediaId);
        request(params, CancelMediaCollectionLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        if (CollectionMediaListLogic.class.getName().equals(action) && pageNum > 1) {
            // The failed page is asked for again by the next load-more.
            pageNum--;
        }
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (CollectionMediaListLogic.class.getName().equals(action)) {
            ArrayList<CollectionMediaBean> list = ((CollectionMediaResponse) result).getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            // The page asked for tells a refresh from a load-more.
            if (((CollectListParams) reqParam).getPageNum() <= 1) {
                mView.handleRefreshList(list);
            } else {
                mView.handleLoadMoreList(list);
            }
        } else if (CancelMediaCollectionLogic.class.getName().equals(action)) {
            mView.handleDeleteSuccess((CommonResponse) result, ((MediaAddCollectParams) reqParam).getContentId());
        }
    }
}
