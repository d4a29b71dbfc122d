/*
 * Requests program history with MessageListParams and a MessageListResult, the same types as the
 * message-list logic, but through the rtf repository's requestProgramHistory inside a LoadTask
 * submitted by invokeLogic.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 节目历史列表
 */
public class RequestProgramHistoryLogic extends BaseLogic {

    /**
     * Cast from getCommonParams in each constructor; params built for another class fail with
     * ClassCastException.
     */
    private MessageListParams params;

    public RequestProgramHistoryLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MessageListParams) getCommonParams();
    }


    public RequestProgramHistoryLogic(Context context,
                               RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MessageListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Only the repository method differs from the message-list logic; the params pass
                // through unchanged.
                return NewsRepository.getInstance(context).getRtfRepository().requestProgramHistory(params);
            }
        });
    }


}
