/*
 * Contract whose View takes a prize list and a bind-phone answer, the latter as the plain
 * BaseResponse rather than CommonResponse. The Presenter adds nothing.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PrizeListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleBindPhone(BaseResponse response);
        void handlePrizeList(PrizeListResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
