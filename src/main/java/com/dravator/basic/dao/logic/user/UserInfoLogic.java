/*
 * Loads the member's details through NewsRepository.getUserInfo using UserInfoParams. Construction
 * hands the Messenger or RemoteCallbackList to BaseLogic and then casts getCommonParams(), which
 * throws ClassCastException for any other params class. invokeLogic needs that field set and fires
 * one LoadTask on defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the logged-in member's details.
 */
public class UserInfoLogic extends BaseLogic {

    private UserInfoParams params;

    public UserInfoLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (UserInfoParams) getCommonParams();
    }

    public UserInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (UserInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // UserInfoBean is the task's type argument; call() returns the repository's answer as
        // Object.
        this.fireConcurrenceTask(new LoadTask<UserInfoBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getUserInfo(params);
            }
        });
    }
}
