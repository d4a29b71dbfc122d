/*
 * Asks NewsRepository for the member's account through queryMyAccount and hands the call to
 * BaseLogic as one LoadTask. Construction must finish first: the base constructor receives the
 * Messenger or RemoteCallbackList, and then the MyAccountParams are taken from getCommonParams()
 * and kept for invokeLogic.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Reads the member's account balance.
 */
public class QueryMyAccountLogic extends BaseLogic {

    private MyAccountParams params;

    public QueryMyAccountLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MyAccountParams) getCommonParams();
    }

    public QueryMyAccountLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MyAccountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // MyAccountResponse is only the task's type argument; whatever queryMyAccount returns is
        // passed on as Object.
        this.fireConcurrenceTask(new LoadTask<MyAccountResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).queryMyAccount(params);
            }
        });
    }
}
