/*
 * Signs out on the server via NewsRepository.loginOut. There is no params field and neither
 * constructor reads getCommonParams. invokeLogic fires a LoadTask declared for a CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Signs the member out on the server; the request carries no parameter.
 */
public class LoginOutLogic extends BaseLogic {

    public LoginOutLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
    }

    public LoginOutLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // Any data in the Bundle goes unread here, since loginOut takes no arguments.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The singleton is looked up with the inherited context when call() runs.
                return NewsRepository.getInstance(context).loginOut();
            }
        });
    }
}
