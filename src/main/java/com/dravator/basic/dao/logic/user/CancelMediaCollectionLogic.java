/*
 * Deletes a collected media-account content through deleteUserMediaCollection. Either constructor
 * casts the common params to MediaAddCollectParams. invokeLogic fires a LoadTask that expects a
 * CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Removes a collected media-account content from the member's collection.
 */
public class CancelMediaCollectionLogic extends BaseLogic {

    /**
     * The anonymous task reads this field through the enclosing instance when call() runs, so it
     * sees the field itself, not a value captured when the task was built.
     */
    private MediaAddCollectParams params;

    public CancelMediaCollectionLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    public CancelMediaCollectionLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // invokeLogic does no work of its own beyond building the task and firing it.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).deleteUserMediaCollection(params);
            }
        });
    }
}
