/*
 * Requests a code through NewsRepository.sendAuthCode, using the SendCodeParams read from
 * getCommonParams() once the BaseLogic constructor has taken the Messenger or RemoteCallbackList.
 * invokeLogic wraps the request in a single LoadTask on defaultCallBack, typed for a
 * CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.SendCodeParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Sends the code for binding a phone after a third-party login.
 */
public class ThirdLoginSendCodeLogic extends BaseLogic {

    private SendCodeParams params;

    public ThirdLoginSendCodeLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (SendCodeParams) getCommonParams();
    }

    public ThirdLoginSendCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (SendCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Differs from SendCodeLogic only here: it has the same params and response types
                // but calls sendAuthCode instead of sendCode.
                return NewsRepository.getInstance(context).sendAuthCode(params);
            }
        });
    }
}
