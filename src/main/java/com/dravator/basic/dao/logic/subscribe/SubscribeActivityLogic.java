/*
 * Subscribes to an activity reminder through one repository call. The two constructors differ only
 * in the reply channel handed to super, a Messenger or a RemoteCallbackList. Both cast the common
 * params to SubscribeActivityParams for the later task.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Subscribes the member to an activity's reminder.
 */
public class SubscribeActivityLogic extends BaseLogic {

    private SubscribeActivityParams params;

    public SubscribeActivityLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (SubscribeActivityParams) getCommonParams();
    }

    public SubscribeActivityLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (SubscribeActivityParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task's type argument says only a CommonResponse comes back. The anonymous task reads
        // params through the enclosing instance.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).subscribeActivity(params);
            }
        });
    }
}
