/*
 * Loads an entry page's data and the entry service's time through two remote logic calls, and
 * routes each reply back by action name. requestEntryDetailResult sends the entry params and
 * requestVoteTimeStamp sends no params. handleSuccessReply tells the two replies apart by logic
 * class name, so neither reply depends on the other arriving first.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.EntryTimeStampLogic;
import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;

import app.ipc.RemotePresenter;

/**
 * An entry (sign-up activity) page: the entry, and the entry service's clock that opens it.
 */
public class EntryDetailPresenter extends RemotePresenter<EntryDetailWrapper.View> implements EntryDetailWrapper.Presenter {

    public EntryDetailPresenter(Context context, EntryDetailWrapper.View view) {
        super(context, view);
    }

    public void requestEntryDetailResult(EntryDetailParams params) {
        request(params, RequestEntryDetailLogic.class);
    }

    /**
     * Takes no params: it uses the base request overload that sends only the logic class, and the
     * reply comes back as a TimeStampResult through handleEntryTimeStamp.
     */
    public void requestVoteTimeStamp() {
        request(EntryTimeStampLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (RequestEntryDetailLogic.class.getName().equals(action)) {
            mView.handleEntryDetailResult((EntryDetailResult) result);
        } else if (EntryTimeStampLogic.class.getName().equals(action)) {
            mView.handleEntryTimeStamp((TimeStampResult) result);
        }
    }
}
