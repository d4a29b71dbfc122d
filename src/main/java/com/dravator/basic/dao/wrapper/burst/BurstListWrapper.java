/*
 * Pairs the burst-list screen with its presenter: requestBurstList takes MyBurstParams, and the
 * view gets the answer as a MyBurstResult through handleBurstListResult.
 */
package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BurstListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleBurstListResult(MyBurstResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestBurstList(MyBurstParams params);
    }
}
