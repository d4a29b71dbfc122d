/*
 * Performs code login by passing LoginByCodeParams to NewsRepository.loginByCode from a LoadTask.
 * The params are cast from the base class at construction. The result is declared as a
 * LoginResult, the same type password login uses.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.response.user.LoginResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Logs in with phone and SMS code.
 */
public class LoginByCodeLogic extends BaseLogic {

    private LoginByCodeParams params;

    public LoginByCodeLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (LoginByCodeParams) getCommonParams();
    }

    public LoginByCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (LoginByCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // invokeLogic adds no work of its own: it builds the task on defaultCallBack and passes it
        // to fireConcurrenceTask.
        this.fireConcurrenceTask(new LoadTask<LoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).loginByCode(params);
            }
        });
    }
}
