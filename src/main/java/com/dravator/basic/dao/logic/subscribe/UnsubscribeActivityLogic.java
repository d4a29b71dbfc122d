/*
 * Cancels an activity reminder in the same way the subscribe logic sets one. The constructor takes
 * typed UnsubscribeActivityParams from the base class, then a LoadTask fired by invokeLogic on
 * defaultCallBack calls unsubscribeActivity.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Cancels the member's reminder of an activity.
 */
public class UnsubscribeActivityLogic extends BaseLogic {

    private UnsubscribeActivityParams params;

    public UnsubscribeActivityLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (UnsubscribeActivityParams) getCommonParams();
    }

    public UnsubscribeActivityLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (UnsubscribeActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // params is read when call() runs, not when the task is built, because the anonymous class
        // reaches the field through the enclosing instance.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).unsubscribeActivity(params);
            }
        });
    }
}
