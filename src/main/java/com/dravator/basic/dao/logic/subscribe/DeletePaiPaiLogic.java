/*
 * Defers one delete request: MediaContentDetailParams cast from getCommonParams at construction
 * are passed to NewsRepository.deletePaipai inside a LoadTask typed CommonResponse, which
 * invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Deletes one of the member's user shots (paipai), named by its content id.
 */
public class DeletePaiPaiLogic extends BaseLogic {

    /**
     * Typed MediaContentDetailParams, so getCommonParams must return that class or null, else
     * construction throws ClassCastException.
     */
    private MediaContentDetailParams params;

    public DeletePaiPaiLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MediaContentDetailParams) getCommonParams();
    }

    public DeletePaiPaiLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MediaContentDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The anonymous LoadTask keeps a reference to this logic object, through which call()
        // reads params and context.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).deletePaipai(params);
            }
        });
    }
}
