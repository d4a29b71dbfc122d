/*
 * Takes AddCollectParams from the request and, on invokeLogic, fires a LoadTask whose call() sends
 * them to NewsRepository.addCollect and returns the NewsCollectBean-typed result, with
 * defaultCallBack attached.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Adds a news item to the user's collection.
 */
public class AddCollectLogic extends BaseLogic {

    private AddCollectParams params;

    /**
     * The cast follows super(...). A params object of another class throws ClassCastException, and
     * null stays null.
     */
    public AddCollectLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (AddCollectParams) getCommonParams();
    }

    public AddCollectLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AddCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsCollectBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Each invokeLogic builds a new task, so two calls hand fireConcurrenceTask two
                // add requests.
                return NewsRepository.getInstance(context).addCollect(params);
            }
        });
    }
}
