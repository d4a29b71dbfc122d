/*
 * Runs a common-question search through GetQuestionListLogic and returns the
 * GetContentListResponse to the view, passing errors on unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetQuestionListLogic;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.wrapper.politics.PoliticCommonQuestionsWrapper;

import app.ipc.RemotePresenter;

/**
 * Searching the common questions of the politics service.
 */
public class PoliticCommonQuestionPresenter extends RemotePresenter<PoliticCommonQuestionsWrapper.View> implements PoliticCommonQuestionsWrapper.Presenter {

    public PoliticCommonQuestionPresenter(Context context, PoliticCommonQuestionsWrapper.View view) {
        super(context, view);
    }

    /**
     * The search terms and paging are whatever the caller put in GetContentListParams; this method
     * adds nothing to them.
     */
    public void getQuestionList(GetContentListParams params) {
        request(params, GetQuestionListLogic.class);
    }

    /**
     * The forbidden flag, action and code are forwarded as received, so the view decides how to
     * show the failure.
     */
    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Only the question-list action is handled; a reply tagged with any other action is
        // ignored.
        if (GetQuestionListLogic.class.getName().equals(action)) {
            mView.handleQuestionList((GetContentListResponse) result);
        }
    }
}
