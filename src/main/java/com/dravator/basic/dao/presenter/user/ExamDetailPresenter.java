/*
 * Asks for one member's exam details through ExamDetailLogic and hands the answer to the view.
 * getExamDetails passes the params to request(), and the reply comes back through
 * handleSuccessReply or handleError, both of which forward to mView.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.ExamDetailLogic;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;

import app.ipc.RemotePresenter;

/**
 * The member's exam details (the examination screen).
 */
public class ExamDetailPresenter extends RemotePresenter<ExamDetailWrapper.View> implements ExamDetailWrapper.Presenter {

    public ExamDetailPresenter(Context context, ExamDetailWrapper.View view) {
        super(context, view);
    }

    public void getExamDetails(ExamParams params) {
        request(params, ExamDetailLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // The action is matched against the logic class's full name, and result is cast to
        // ExamDetailBean only after that match; any other action is dropped.
        if (ExamDetailLogic.class.getName().equals(action)) {
            mView.handleGetExamDetails((ExamDetailBean) result);
        }
    }
}
