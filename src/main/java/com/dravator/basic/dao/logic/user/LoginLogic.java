/*
 * Performs password login through NewsRepository.login. LoginParams, cast from the common params
 * in either constructor, are read by the LoadTask that invokeLogic fires. The result type,
 * LoginResult, matches code login.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.response.user.LoginResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Logs in with phone and password.
 */
public class LoginLogic extends BaseLogic {

    /**
     * A params object of the wrong type fails in the constructor with ClassCastException, while
     * null passes through to login.
     */
    private LoginParams params;

    public LoginLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (LoginParams) getCommonParams();
    }

    public LoginLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (LoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The repository singleton is fetched inside call() with the inherited context.
        this.fireConcurrenceTask(new LoadTask<LoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).login(params);
            }
        });
    }
}
