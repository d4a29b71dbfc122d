/*
 * Sends one points-earning action to the repository on a concurrent task and passes the
 * repository's answer, typed as AddIntegralResponse, to defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Records an action that earns the user points (read, share, login...) and answers with the points given.
 */
public class AddIntegralLogic extends BaseLogic {

    private AddIntegralParam params;

    public AddIntegralLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // The common params must be an AddIntegralParam, or this cast throws ClassCastException
        // while the logic is built, before any request.
        this.params = (AddIntegralParam) getCommonParams();
    }

    /**
     * Same setup as the Messenger constructor; only the kind of reply channel handed to BaseLogic
     * differs.
     */
    public AddIntegralLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AddIntegralParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<AddIntegralResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).addIntegral(params);
            }
        });
    }
}
