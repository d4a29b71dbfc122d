/*
 * Contract whose presenter declares nothing beyond IBasePresenter, while the view takes six
 * callbacks: points, pop-up news, site info, follows, user info and web style.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MainActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddIntegral(AddIntegralResponse response);
        void handlePopNews(PopDataBean popDataBean);
        void handleSiteInfoResult(RequestSiteInfoResult result);
        /**
         * Unlike the other callbacks it carries no data, so it only signals an event.
         */
        void handleUserFollowList();
        void handleUserInfo(UserInfoBean userInfoBean);
        void handleWebStyle(boolean isEnable);
    }

    interface Presenter extends IBasePresenter {
    }
}
