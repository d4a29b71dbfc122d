/*
 * Contract for editing a user's info. The View takes the logout, modify, send-code and head image
 * upload answers. The Presenter adds nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ModifyUserInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLoginOutResult(CommonResponse commonResponse);
        /**
         * The ModifyUserInfoParams come back beside the response, so the view knows which fields
         * the answer refers to.
         */
        void handleModifyUserInfoResult(CommonResponse commonResponse, ModifyUserInfoParams modifyUserInfoParams);
        void handleSendCodeResult(CommonResponse commonResponse);
        void handleUploadHeadImgResult(UploadHeadImgResult uploadHeadImgResult);
    }

    interface Presenter extends IBasePresenter {
    }
}
