/*
 * Defers the load of a style card's contents: StyleCardContentsParams taken from getCommonParams
 * at construction reach NewsRepository.getStyleCardContents only when the LoadTask that
 * invokeLogic hands to fireConcurrenceTask has its call() run.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the contents of a style card.
 */
public class RequestStyleCardContentsLogic extends BaseLogic {

    private StyleCardContentsParams params;

    public RequestStyleCardContentsLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (StyleCardContentsParams) getCommonParams();
    }

    public RequestStyleCardContentsLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        // The Messenger and RemoteCallbackList constructors differ only in the reply channel
        // passed to super; both read the params the same way.
        this.params = (StyleCardContentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The result is declared as NewsContentResult, but call() returns Object, so the
                // compiler does not check that match.
                return NewsRepository.getInstance(context).getStyleCardContents(params);
            }
        });
    }
}
