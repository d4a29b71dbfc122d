/*
 * Binds a phone number by passing BindPhoneParams to NewsRepository.bindPhone inside a LoadTask
 * fired by invokeLogic. The params are cast from the common params at construction.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Binds a phone to the account.
 */
public class BindPhoneLogic extends BaseLogic {

    /**
     * Written only in the constructors. The cast throws ClassCastException there if
     * getCommonParams() returns another type.
     */
    private BindPhoneParams params;

    public BindPhoneLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (BindPhoneParams) getCommonParams();
    }

    public BindPhoneLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (BindPhoneParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is typed for a BindPhoneResult and built on defaultCallBack.
        this.fireConcurrenceTask(new LoadTask<BindPhoneResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).bindPhone(params);
            }
        });
    }
}
