/*
 * Declares the contract for a paged push-message list. The Presenter fetches a page by index, and
 * the View shows the entries and a flag for whether they replace the list.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.wrapper.IBaseView;

import io.BasePresenter;

import java.util.List;

public interface PushMessageWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * isRefresh tells the view whether this page replaces what is shown or adds to it.
         */
        void showPushMessageList(List<PushMsgChildEntity> data, boolean isRefresh);

        /**
         * Declared here, so the presenter can end the loading state after a page request.
         */
        void hideLoading();
    }

    /**
     * Extends io.BasePresenter, not the IBasePresenter used by the other wrappers.
     */
    interface Presenter extends BasePresenter {
        void getPushList(int pageIndex);
    }
}
