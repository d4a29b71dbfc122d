/*
 * Contract whose View takes an ExamDetailBean. Its Presenter declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.ExamDetailBean;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ExamDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetExamDetails(ExamDetailBean examDetailBean);
    }

    interface Presenter extends IBasePresenter {
    }
}
