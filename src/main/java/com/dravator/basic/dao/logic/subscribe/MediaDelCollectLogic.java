/*
 * Defers one removal request: MediaAddCollectParams cast from getCommonParams at construction are
 * passed to NewsRepository.mediaDelCollect inside a LoadTask typed NewsCollectBean, which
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
 * Removes a media account's content from the user's collection.
 */
public class MediaDelCollectLogic extends BaseLogic {

    /**
     * Typed as the add-collect params class, shared with MediaAddCollectLogic; getCommonParams
     * must return that class or null.
     */
    private MediaAddCollectParams params;

    public MediaDelCollectLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    public MediaDelCollectLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MediaAddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result type NewsCollectBean matches MediaAddCollectLogic's; this class adds no
        // handling beyond the inherited defaultCallBack.
        this.fireConcurrenceTask(new LoadTask<NewsCollectBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).mediaDelCollect(params);
            }
        });
    }
}
