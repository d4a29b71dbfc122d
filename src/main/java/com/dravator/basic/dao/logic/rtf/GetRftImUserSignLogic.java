/*
 * Requests an IM user sign via the rtf repository's getRtfImUserSign, passing LiveUserSignParams
 * from the common params inside a LoadTask typed for NewsLiveUserSigBean that invokeLogic submits.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class GetRftImUserSignLogic extends BaseLogic {

    /**
     * Public and non-final: a reassignment made before the task's call() runs changes what is sent
     * to the repository.
     */
    public LiveUserSignParams params;

    public GetRftImUserSignLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (LiveUserSignParams) getCommonParams();
    }


    public GetRftImUserSignLogic(Context context,
                                   RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (LiveUserSignParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // invokeLogic only submits the task; the repository call happens inside call().
        this.fireConcurrenceTask(new LoadTask<NewsLiveUserSigBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().getRtfImUserSign(params);
            }
        });
    }


}
