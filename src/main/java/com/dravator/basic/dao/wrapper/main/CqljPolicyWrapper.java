/*
 * Contract whose presenter adds nothing to IBasePresenter. Its view receives two lists:
 * InstitutionBean items through handleLabel and CqljPolicyBean items through handleList.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import java.util.List;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CqljPolicyWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLabel(List<InstitutionBean> result);
        void handleList(List<CqljPolicyBean> result);
    }

    interface Presenter extends IBasePresenter {
    }
}
