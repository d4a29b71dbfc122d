/*
 * Requests new messages through the rtf repository's requestNewMessageList using
 * NewMessageListParams from the common params; the result type, MessageListResult, matches the
 * plain message list logic.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 消息列表
 */
public class RequestNewMessageListLogic extends BaseLogic {

    /**
     * Cast from getCommonParams in both constructors; a params object of another class throws
     * ClassCastException.
     */
    private NewMessageListParams params;

    public RequestNewMessageListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (NewMessageListParams) getCommonParams();
    }


    public RequestNewMessageListLogic(Context context,
                               RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (NewMessageListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The repository is reached only when call() runs, not when the task is constructed.
        this.fireConcurrenceTask(new LoadTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().requestNewMessageList(params);
            }
        });
    }


}
