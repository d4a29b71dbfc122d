/*
 * Contract whose View takes the CommonResponse of subscribing to and unsubscribing from an
 * activity. Its Presenter adds nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CalendarSubscribeWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSubscribeActivity(CommonResponse response);
        void handleUnSubscribeActivity(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
