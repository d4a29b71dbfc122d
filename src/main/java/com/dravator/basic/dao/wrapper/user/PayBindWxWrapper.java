/*
 * Contract whose View takes an AuthorityUrlResponse. Its Presenter declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PayBindWxWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAuthorityUrl(AuthorityUrlResponse urlResponse);
    }

    interface Presenter extends IBasePresenter {
    }
}
