/*
 * Contract for a list of collected media. The View takes the refreshed first page and further
 * pages separately, both as ArrayList of CollectionMediaBean, plus a delete answer carrying the
 * collectionId it concerns.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import java.util.ArrayList;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CollectionMediaWrapper {

    interface View extends IBaseView<Presenter> {
        void handleDeleteSuccess(CommonResponse commonResponse, String collectionId);
        void handleLoadMoreList(ArrayList<CollectionMediaBean> list);
        void handleRefreshList(ArrayList<CollectionMediaBean> list);
    }

    interface Presenter extends IBasePresenter {
    }
}
