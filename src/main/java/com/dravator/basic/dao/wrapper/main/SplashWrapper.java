/*
 * Contract for the launch screen: requestAppAd takes nothing and pairs with handleAppAd's
 * SplashADResult. requestServerSubscribe takes CommonParams and has no callback declared here.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.main.SplashADResult;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SplashWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAppAd(SplashADResult splashADResult);
    }

    interface Presenter extends IBasePresenter {
        void requestAppAd();
        void requestServerSubscribe(CommonParams param);
    }
}
