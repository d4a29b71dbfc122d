/*
 * Pages a channel's on-demand programmes and one programme's snippets through two remote logic
 * calls. Both replies are a VodProgramListResult. handleSuccessReply therefore routes by action
 * name, not by result type, to keep programmes and snippets in their own view callbacks.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;

import app.ipc.RemotePresenter;

/**
 * A channel's on-demand programmes and each programme's snippets, paged.
 */
public class RftProgramVodListPresenter extends RemotePresenter<RftProgramVodListWrapper.View> implements RftProgramVodListWrapper.Presenter {

    public RftProgramVodListPresenter(Context context, RftProgramVodListWrapper.View view) {
        super(context, view);
    }

    public void requestVodProgramList(VodProgramListParams params) {
        request(params, RequestVodProgramListLogic.class);
    }

    /**
     * Snippets use their own params type but share the programmes' result type.
     */
    public void requestVodProgramSnippetList(VodSnippetListParams params) {
        request(params, RequestVodProgramSnippetListLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // Errors from either list carry the action, which is how the view knows which list failed.
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // The action is the only thing that separates the two replies, because both are cast to
        // VodProgramListResult.
        if (RequestVodProgramListLogic.class.getName().equals(action)) {
            mView.handleVodProgramList((VodProgramListResult) result);
        } else if (RequestVodProgramSnippetListLogic.class.getName().equals(action)) {
            mView.handleVodProgramSnippetList((VodProgramListResult) result);
        }
    }
}
