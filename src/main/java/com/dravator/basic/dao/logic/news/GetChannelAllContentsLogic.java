/*
 * Casts the request params to GetChannelAllContentsParams and, on invokeLogic, fires a LoadTask
 * typed for NewsContentResult whose call() returns NewsRepository.getChannelAllContents for them.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads all contents of a channel.
 */
public class GetChannelAllContentsLogic extends BaseLogic {

    private GetChannelAllContentsParams params;

    /**
     * The cast follows super(...). A params object of another class throws ClassCastException, so
     * the bundle must carry this params type.
     */
    public GetChannelAllContentsLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (GetChannelAllContentsParams) getCommonParams();
    }

    public GetChannelAllContentsLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetChannelAllContentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // A fresh task is built on each invokeLogic, so repeated calls each pass a new
                // task to fireConcurrenceTask.
                return NewsRepository.getInstance(context).getChannelAllContents(params);
            }
        });
    }
}
