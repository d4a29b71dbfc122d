/*
 * Defers one profile read: GetMediaInfoParams cast from getCommonParams at construction are passed
 * to NewsRepository.getMediaInfo inside a LoadTask typed MediaBean, which invokeLogic hands to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads a media account's profile.
 */
public class GetMediaInfoLogic extends BaseLogic {

    private GetMediaInfoParams params;

    public GetMediaInfoLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // Null passes this cast and is stored; a different params class throws ClassCastException.
        this.params = (GetMediaInfoParams) getCommonParams();
    }

    public GetMediaInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetMediaInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // call() returns Object, so MediaBean is not matched against getMediaInfo's return type by
        // the compiler.
        this.fireConcurrenceTask(new LoadTask<MediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaInfo(params);
            }
        });
    }
}
