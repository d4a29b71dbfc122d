/*
 * Performs the phone-carrying third-party login through NewsRepository.loginByThirdPartyWithPhone
 * and expects a ThirdLoginResult. BaseLogic is built first from the Messenger or
 * RemoteCallbackList. The ThirdLoginParams are then cast from getCommonParams(), and a params
 * object of another class throws ClassCastException at that cast.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Third-party login of an account that gives its phone.
 */
public class ThirdLoginWithPhoneLogic extends BaseLogic {

    private ThirdLoginParams params;

    public ThirdLoginWithPhoneLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (ThirdLoginParams) getCommonParams();
    }

    public ThirdLoginWithPhoneLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ThirdLoginParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Each invokeLogic call fires a new LoadTask, and every one of them reads the params
        // object fixed at construction.
        this.fireConcurrenceTask(new LoadTask<ThirdLoginResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).loginByThirdPartyWithPhone(params);
            }
        });
    }
}
