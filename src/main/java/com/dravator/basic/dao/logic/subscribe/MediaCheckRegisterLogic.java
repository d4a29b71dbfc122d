/*
 * Defers one registration check: MediaCheckRegisterParams cast from getCommonParams at
 * construction are passed to NewsRepository.checkMediaRegister inside a LoadTask typed
 * CheckRegisterResponse, which invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Asks whether the phone already has a media account.
 */
public class MediaCheckRegisterLogic extends BaseLogic {

    private MediaCheckRegisterParams params;

    public MediaCheckRegisterLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MediaCheckRegisterParams) getCommonParams();
    }

    public MediaCheckRegisterLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        // Both constructors end in the same cast, whichever reply channel, Messenger or
        // RemoteCallbackList, went to super.
        this.params = (MediaCheckRegisterParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CheckRegisterResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up with the inherited context when call() runs, and its
                // answer is returned unchanged.
                return NewsRepository.getInstance(context).checkMediaRegister(params);
            }
        });
    }
}
