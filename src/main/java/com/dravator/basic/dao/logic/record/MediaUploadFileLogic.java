/*
 * Calls NewsRepository.uploadMediaFile with UploadFileParams cast from the common params;
 * invokeLogic wraps that call in a LoadTask typed for InputFileResponse and submits it via
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class MediaUploadFileLogic extends BaseLogic {

    /**
     * Holds the cast getCommonParams result; a params object of any other class makes the
     * constructor throw ClassCastException.
     */
    private UploadFileParams params;

    public MediaUploadFileLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (UploadFileParams) getCommonParams();
    }


    public MediaUploadFileLogic(Context context,
                                RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (UploadFileParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<InputFileResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Returned as Object, so InputFileResponse in the task's type argument is not
                // compiler-checked against this value.
                return NewsRepository.getInstance(context).uploadMediaFile(params);
            }
        });
    }


}
