/*
 * Contract for collecting media registration info. The View takes a registration check, an area
 * list, the send-auth-code answer and an uploaded icon. The Presenter adds nothing to
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CollectMediaInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCheckRegister(CheckRegisterResponse response);
        void handleGetArea(AreaListBean response);
        void handleSendAuthCode(CommonResponse response);
        /**
         * Unlike the other callbacks, this one takes a path string rather than a response model.
         */
        void handleUploadMediaIcon(String picPath);
    }

    interface Presenter extends IBasePresenter {
    }
}
