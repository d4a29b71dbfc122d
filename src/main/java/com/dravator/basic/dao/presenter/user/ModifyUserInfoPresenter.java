/*
 * Sends four kinds of profile request, each to its own logic class through request().
 * handleSuccessReply routes every success by its action name to the matching view callback, and
 * handleError receives the failures of all four.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.ModifyUserInfoLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.UploadHeadImgLogic;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;

import app.ipc.RemotePresenter;

/**
 * The member's profile screens: saving the profile and a new avatar, the code for a new phone,
 * and signing out.
 */
public class ModifyUserInfoPresenter extends RemotePresenter<ModifyUserInfoWrapper.View> implements ModifyUserInfoWrapper.Presenter {

    public ModifyUserInfoPresenter(Context context, ModifyUserInfoWrapper.View view) {
        super(context, view);
    }

    public void modifyUserInfo(ModifyUserInfoParams params) {
        request(params, ModifyUserInfoLogic.class);
    }

    public void uploadHeadImg(UploadHeadImgParams params) {
        request(params, UploadHeadImgLogic.class);
    }

    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }

    /**
     * Sign-out takes no params; its answer arrives as a CommonResponse in handleLoginOutResult.
     */
    public void requestLoginOut() {
        request(LoginOutLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // All four values pass through unchanged, so the view must use action to tell which of the
        // four requests failed.
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Each branch casts result to the type its logic class answers with, and a cast to the
        // wrong type throws ClassCastException, so a new logic needs its own branch here.
        // Unmatched actions fall through silently.
        if (ModifyUserInfoLogic.class.getName().equals(action)) {
            // The view learns which fields were sent from the request's own parameters.
            mView.handleModifyUserInfoResult((CommonResponse) result, (ModifyUserInfoParams) reqParam);
        } else if (UploadHeadImgLogic.class.getName().equals(action)) {
            mView.handleUploadHeadImgResult((UploadHeadImgResult) result);
        } else if (SendCodeLogic.class.getName().equals(action)) {
            // SendCodeLogic is the same logic LoginPresenter uses, and both presenters cast its
            // answer to CommonResponse.
            mView.handleSendCodeResult((CommonResponse) result);
        } else if (LoginOutLogic.class.getName().equals(action)) {
            mView.handleLoginOutResult((CommonResponse) result);
        }
    }
}
