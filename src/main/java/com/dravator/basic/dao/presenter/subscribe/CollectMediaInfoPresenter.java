/*
 * Sends the media-application form's four server requests, each named by its logic class, and also
 * opens the picture picker. Replies come back through handleSuccessReply, which matches the action
 * string against each logic class's full name and casts the result to that request's response type
 * before handing it to the view. Failures of any of the four go to the view unchanged through
 * handleError, so the view tells them apart by the action. No method here starts another, so the
 * view decides when and in what order each request is made.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

import app.ipc.RemotePresenter;

/**
 * The media-account application forms (person, company, government): the area list, the
 * phone's registration check and code, and the photos the form uploads.
 */
public class CollectMediaInfoPresenter extends RemotePresenter<CollectMediaInfoWrapper.View> implements CollectMediaInfoWrapper.Presenter {

    public CollectMediaInfoPresenter(Context context, CollectMediaInfoWrapper.View view) {
        super(context, view);
    }

    public void getArea() {
        // Unlike the other requests, the area list takes no parameters, so only the logic class is
        // passed.
        request(GetAreaLogic.class);
    }

    public void checkHasRegister(MediaCheckRegisterParams params) {
        request(params, MediaCheckRegisterLogic.class);
    }

    public void requestSendAuthCode(MediaSendAuthCodeParams params) {
        request(params, MediaSendAuthCodeLogic.class);
    }

    public void requestUploadMediaIcon(UploadMissiveParams params) {
        request(params, UploadMediaIconUrlLogic.class);
    }

    /**
     * Opens the app's picture picker for one compressed image (the forms read its compressed
     * copy); the form reads it back in onActivityResult by the request code.
     */
    public void openPictureSelector(Activity activity, int requestCode) {
        // Every option is set on the builder before forResult, which launches the picker with
        // requestCode.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).selectionMode(1).compress(true).forResult(requestCode);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Each branch compares the action with a logic class's full name, so a reply matches only
        // the class that request was given; an action with no branch is dropped without notice.
        if (GetAreaLogic.class.getName().equals(action)) {
            mView.handleGetArea((AreaListBean) result);
        } else if (MediaCheckRegisterLogic.class.getName().equals(action)) {
            mView.handleCheckRegister((CheckRegisterResponse) result);
        } else if (MediaSendAuthCodeLogic.class.getName().equals(action)) {
            mView.handleSendAuthCode((CommonResponse) result);
        } else if (UploadMediaIconUrlLogic.class.getName().equals(action)) {
            // Only the uploaded image's URL reaches the view; nothing else in UploadHeadImgResult
            // is passed on.
            mView.handleUploadMediaIcon(((UploadHeadImgResult) result).getUrl());
        }
    }
}
