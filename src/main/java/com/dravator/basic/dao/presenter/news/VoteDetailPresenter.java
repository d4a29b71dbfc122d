/*
 * Loads a vote and the vote service's time through two remote logic calls, and routes each reply
 * to its own view callback by logic class name. The time request carries no params and uses the
 * base request overload that takes only the logic class.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.logic.news.VoteTimeStampLogic;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;

import app.ipc.RemotePresenter;

/**
 * A vote page: the vote, and the vote service's clock that opens and closes it.
 */
public class VoteDetailPresenter extends RemotePresenter<VoteDetailWrapper.View> implements VoteDetailWrapper.Presenter {

    public VoteDetailPresenter(Context context, VoteDetailWrapper.View view) {
        super(context, view);
    }

    public void requestVoteDetailResult(VoteDetailParams params) {
        request(params, RequestVoteDetailLogic.class);
    }

    public void requestVoteTimeStamp() {
        request(VoteTimeStampLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Each branch casts only when the action names its own logic, so the vote and the time
        // reach separate callbacks in whatever order they arrive.
        if (RequestVoteDetailLogic.class.getName().equals(action)) {
            mView.handleVoteDetailResult((VoteDetailResult) result);
        } else if (VoteTimeStampLogic.class.getName().equals(action)) {
            mView.handleVoteTimeStamp((TimeStampResult) result);
        }
    }
}
