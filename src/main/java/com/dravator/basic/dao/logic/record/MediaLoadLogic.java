/*
 * Calls NewsRepository.uploadMedia with UploadFileParams cast from the common params, inside a
 * LoadTask typed for MediaUploadResponse that invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class MediaLoadLogic extends BaseLogic {

    /**
     * Same params class as MediaUploadFileLogic; the two differ only in the repository method
     * called and the response type.
     */
    private UploadFileParams params;

    public MediaLoadLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (UploadFileParams) getCommonParams();
    }


    public MediaLoadLogic(Context context,
                          RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (UploadFileParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The anonymous task reads params and context from this instance when call() runs.
        this.fireConcurrenceTask(new LoadTask<MediaUploadResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).uploadMedia(params);
            }
        });
    }


}
