/*
 * Takes the request's params as the subscribe package's CommonParams and, on invokeLogic, fires a
 * LoadTask whose call() returns NewsRepository.getPraisedCollected for them, with defaultCallBack
 * attached.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads what the user has praised and collected on the server, so the local marks follow it.
 */
public class RequestServerSubscribeLogic extends BaseLogic {

    /**
     * CommonParams here is the class imported from the subscribe params package.
     */
    private CommonParams params;

    public RequestServerSubscribeLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (CommonParams) getCommonParams();
    }

    /**
     * Matches the Messenger constructor except for the RemoteCallbackList passed to BaseLogic.
     */
    public RequestServerSubscribeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CommonParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<PraisedCollectedResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The result is returned as Object, so its PraisedCollectedResponse type is not
                // checked in this class.
                return NewsRepository.getInstance(context).getPraisedCollected(params);
            }
        });
    }
}
