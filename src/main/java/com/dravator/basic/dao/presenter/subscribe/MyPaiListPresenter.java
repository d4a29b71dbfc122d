/*
 * Passes the caller's params straight to GetMyPaipaiListLogic and keeps no state of its own, so
 * the view decides which page to ask for; errors reach the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.subscribe.MyPaiListWrapper;

import app.ipc.RemotePresenter;

/**
 * Asks for the member's own user shots through GetMyPaipaiListLogic and hands the list to the view.
 */
public class MyPaiListPresenter extends RemotePresenter<MyPaiListWrapper.View> implements MyPaiListWrapper.Presenter {

    public MyPaiListPresenter(Context context, MyPaiListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestMyPaiList(GetMyPaipaiParams params) {
        request(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (GetMyPaipaiListLogic.class.getName().equals(action)) {
            // The member's shots arrive as NewsContentResult, a type from the news response
            // package, and any other action is ignored.
            mView.handleMyPaiList((NewsContentResult) result);
        }
    }
}
