/*
 * Defers a paged read of a channel's news list: the NewsContentListParams taken from
 * getCommonParams at construction go to NewsRepository.getPagedNewsList inside a LoadTask that
 * invokeLogic gives to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of a channel's news list, served from a block of three pages sorted by publish time.
 */
public class RequestNewsListResultLogic extends BaseLogic {

    private NewsContentListParams params;

    public RequestNewsListResultLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // A wrong params type fails here with ClassCastException, before any task exists; a null
        // is kept and passed on.
        this.params = (NewsContentListParams) getCommonParams();
    }

    public RequestNewsListResultLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (NewsContentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up with the inherited context each time call() runs,
                // not once at construction.
                return NewsRepository.getInstance(context).getPagedNewsList(params);
            }
        });
    }
}
