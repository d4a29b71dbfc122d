/*
 * Passes AddRTFCommandParams, cast from the common params, to the rtf repository's addRTFComment
 * inside a LoadTask typed for CommonResponse that invokeLogic submits with fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class AddRTFCommentLogic extends BaseLogic {

    /**
     * Holds the cast common params; another params class makes either constructor throw
     * ClassCastException.
     */
    private AddRTFCommandParams params;

    public AddRTFCommentLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (AddRTFCommandParams) getCommonParams();
    }


    public AddRTFCommentLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AddRTFCommandParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Building the task does not contact the repository; that happens only inside call().
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().addRTFComment(params);
            }
        });
    }


}
