/*
 * Defers one collect request: MediaAddCollectParams cast from getCommonParams at construction are
 * passed to NewsRepository.mediaAddCollect inside a LoadTask typed NewsCollectBean, which
 * invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Adds a media account's content to the user's collection.
 */
public class MediaAddCollectLogic extends BaseLogic {

    private MediaAddCollectParams params;

    public MediaAddCollectLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // MediaDelCollectLogic uses this same params class and result type; only mediaAddCollect
        // versus mediaDelCollect sets them apart.
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    public MediaAddCollectLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsCollectBean>(defaultCallBack) {
            @Override
            public Object call() {
                // A second invokeLogic builds another task with the same params, so the add is
                // requested again.
                return NewsRepository.getInstance(context).mediaAddCollect(params);
            }
        });
    }
}
