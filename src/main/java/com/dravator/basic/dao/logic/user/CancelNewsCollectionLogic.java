/*
 * Removes collected news by calling NewsRepository.deleteUserCollection with CancelCollectParams,
 * which either constructor casts from the base class's common params. invokeLogic fires the call
 * inside a LoadTask on defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Removes collected news from the member's collection.
 */
public class CancelNewsCollectionLogic extends BaseLogic {

    /**
     * A value of another type makes the constructor throw ClassCastException. A null value is
     * accepted and handed on to the repository.
     */
    private CancelCollectParams params;

    public CancelNewsCollectionLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (CancelCollectParams) getCommonParams();
    }

    public CancelNewsCollectionLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CancelCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is declared for a CommonResponse, the plain result type of this call.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).deleteUserCollection(params);
            }
        });
    }
}
