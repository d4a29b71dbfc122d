/*
 * Requests a message list with MessageListParams cast from the common params, calling the rtf
 * repository's requestMessageList inside a LoadTask typed for MessageListResult.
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
 * 消息列表
 */
public class RequestMessageListLogic extends BaseLogic {

    /**
     * Same params class as the program-history logic, which sends it to requestProgramHistory
     * instead.
     */
    private MessageListParams params;

    public RequestMessageListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MessageListParams) getCommonParams();
    }


    public RequestMessageListLogic(Context context,
                               RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MessageListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // A second invokeLogic call submits another task with the same params object.
        this.fireConcurrenceTask(new LoadTask<MessageListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().requestMessageList(params);
            }
        });
    }


}
