/*
 * Casts the request params to RequestSplashADParam and, on invokeLogic, fires a LoadTask whose
 * call() asks a new ChannelDao for the splash result. A null result becomes an empty
 * SplashADResult, and statusOK() is called on whatever will be returned.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.main.SplashADResult;

import logic.BaseLogic;
import news.repository.ChannelDao;
import task.LoadTask;

/**
 * Loads the splash adverts for the splash presenter.
 */
public class RequestSplashADLogic extends BaseLogic {

    private RequestSplashADParam params;

    public RequestSplashADLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (RequestSplashADParam) getCommonParams();
    }

    public RequestSplashADLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (RequestSplashADParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<SplashADResult>(defaultCallBack) {
            @Override
            public Object call() {
                // A ChannelDao is created on each call and not kept. An exception from
                // requestSplashAd is not caught in call().
                SplashADResult result = new ChannelDao(context).requestSplashAd(params);
                // No splash advert is an answer too: the splash then goes on at once.
                if (result == null) {
                    result = new SplashADResult();
                }
                // statusOK() runs on both paths, so the dao's own result gets it too, not only the
                // empty one. call() returns null on neither path.
                result.statusOK();
                return result;
            }
        });
    }
}
