/*
 * Wraps each radio and TV call as one request of params and a logic class sent through
 * RemotePresenter. Replies come back through two overrides: successes go to handleRftResult and
 * failures to handleError, each only while a view is set. The request params are dropped on the
 * way back, so a screen tells its replies apart only by the logic name or the response type.
 */
package com.dravator.basic.rft.presenter;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;
import com.dravator.basic.dao.logic.rtf.AddRTFCommentLogic;
import com.dravator.basic.dao.logic.rtf.RTFSearchLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestChoiceListLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.logic.rtf.RequestMessageListLogic;
import com.dravator.basic.dao.logic.rtf.RequestNewMessageListLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramHistoryLogic;
import com.dravator.basic.dao.model.params.rft.AddPlayCountParams;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.common.base.BaseResponse;

import app.ipc.RemotePresenter;

/**
 * Sends the radio and TV requests (EPG, choice and programme lists, on-demand lists, chat
 * messages, comments, play counts, search) to the logic service and hands each reply to the
 * screen under the class name of the logic that answered it.
 */
public class RftPresenter extends RemotePresenter<RftView> {

    public RftPresenter(Context context, RftView view) {
        super(context, view);
    }

    public void requestEPG(EPGParams params) {
        // Each method differs only in its params type and logic class; the logic class alone
        // decides which request runs.
        request(params, RequestEPGLogic.class);
    }

    public void requestChoiceList(ChoiceListParams params) {
        request(params, RequestChoiceListLogic.class);
    }

    public void requestAllProgramList(ProgramListParams params) {
        request(params, RequestAllProgramListLogic.class);
    }

    public void requestAllVodProgramList(VodProgramListParams params) {
        request(params, RequestAllVodProgramListLogic.class);
    }

    /**
     * This takes the same MessageListParams as requestMessageList, so only the logic class
     * separates history from messages.
     */
    public void requestProgramHistory(MessageListParams params) {
        request(params, RequestProgramHistoryLogic.class);
    }

    public void requestMessageList(MessageListParams params) {
        request(params, RequestMessageListLogic.class);
    }

    public void requestNewMessageList(NewMessageListParams params) {
        request(params, RequestNewMessageListLogic.class);
    }

    public void addComment(AddRTFCommandParams params) {
        request(params, AddRTFCommentLogic.class);
    }

    public void addPlayCount(AddPlayCountParams params) {
        // Play counts go through the same reply path, so a screen using addPlayCount gets its
        // reply in handleRftResult as well.
        request(params, AddPlayCountLogic.class);
    }

    public void search(RTFSearchParams params) {
        request(params, RTFSearchLogic.class);
    }

    /**
     * Failures pass on unchanged, including the action name that RftListFragment checks before
     * rolling back its page.
     */
    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // With no view attached, an error is dropped instead of being delivered.
        if (mView != null) {
            mView.handleError(isforbidden, action, errorCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqLogicName, T br, P params) {
        if (mView != null) {
            // Every success reaches the same view method whatever request caused it, which is why
            // list screens filter with instanceof.
            mView.handleRftResult(reqLogicName, br);
        }
    }
}
