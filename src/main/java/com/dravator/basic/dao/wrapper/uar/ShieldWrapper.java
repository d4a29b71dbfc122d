/*
 * Contract whose View takes the GetLabelListResponse of a label list. Its Presenter adds nothing
 * to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.uar;

import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShieldWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLabelListResult(GetLabelListResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
