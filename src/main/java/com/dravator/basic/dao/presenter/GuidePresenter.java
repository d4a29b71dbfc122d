/*
 * Connects a GuideWrapper view to the remote request layer without sending any requests of its
 * own. Success replies go to the base class handler, and errors are received here but not passed
 * on to the view.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.wrapper.main.GuideWrapper;

import app.ipc.RemotePresenter;

public class GuidePresenter extends RemotePresenter<GuideWrapper.View> implements GuideWrapper.Presenter {


    public GuidePresenter(Context context, GuideWrapper.View mView) {
        super(context, mView);

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T responseInfo, P logicParam) {
        super.handleSuccessReply(logicName, responseInfo, logicParam);
    }

    @Override
    public void handleError(boolean isRequestFailed, String logicName, int errorType, String msg) {

    }
}
