/*
 * Same shape as the media collection contract but with CollectionBean items. It has separate
 * refresh and load-more callbacks, and a delete callback that carries the collectionId beside the
 * response.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import java.util.ArrayList;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CollectionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleDeleteSuccess(CommonResponse commonResponse, String collectionId);
        void handleLoadMoreList(ArrayList<CollectionBean> list);
        void handleRefreshList(ArrayList<CollectionBean> list);
    }

    interface Presenter extends IBasePresenter {
    }
}
