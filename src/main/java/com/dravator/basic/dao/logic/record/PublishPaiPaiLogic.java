/*
 * Calls NewsRepository.publishPaipai with PublishPaipaiParams from the common params; the result
 * is typed only as the general CommonResponse, carried by a LoadTask that invokeLogic submits.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class PublishPaiPaiLogic extends BaseLogic {

    private PublishPaipaiParams params;

    public PublishPaiPaiLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (PublishPaipaiParams) getCommonParams();
    }


    /**
     * Alternative to the Messenger constructor for a RemoteCallbackList; it sets params the same
     * way, so call() sends the same data either way.
     */
    public PublishPaiPaiLogic(Context context,
                              RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (PublishPaipaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).publishPaipai(params);
            }
        });
    }

}
