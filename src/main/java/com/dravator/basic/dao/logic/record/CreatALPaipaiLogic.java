/*
 * Sends one createPaipai request to NewsRepository directly, not through a sub-repository: the
 * common params are cast to CreatALPaipaiParams at construction, and invokeLogic submits a
 * LoadTask that passes them on.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class CreatALPaipaiLogic extends BaseLogic {

    private CreatALPaipaiParams params;

    public CreatALPaipaiLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (CreatALPaipaiParams) getCommonParams();
    }


    /**
     * Same setup as the Messenger constructor but for a RemoteCallbackList; either one must have
     * set params before invokeLogic is called.
     */
    public CreatALPaipaiLogic(Context context,
                              RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CreatALPaipaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // call() is declared to return Object, so the CreatPaipaiResponse type argument is not
        // checked against what createPaipai returns.
        this.fireConcurrenceTask(new LoadTask<CreatPaipaiResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).createPaipai(params);
            }
        });
    }

}
