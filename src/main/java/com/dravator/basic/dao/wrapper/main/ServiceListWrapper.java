/*
 * Contract with one presenter request, which takes a JSON URL string, and three view callbacks;
 * two of them take an AppServiceResult and one takes a ServiceNoChildResult.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ServiceListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleServiceListResult(AppServiceResult serviceResult);
        void handleServiceListResultJson(AppServiceResult result);
        void handleServiceNoChildResult(ServiceNoChildResult userResult);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The address is passed whole as a String, not as a params object.
         */
        void requestServiceListResultJson(String jsonUrl);
    }
}
