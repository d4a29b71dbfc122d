/*
 * Wraps one repository read of a news item's detail in a deferred task: each constructor stores
 * the NewsDetailParams returned by the inherited getCommonParams, and invokeLogic hands
 * fireConcurrenceTask a LoadTask whose call() passes those params to NewsRepository.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the detail of a news item, by its content type.
 */
public class RequestNewsDetailLogic extends BaseLogic {

    private NewsDetailParams params;

    public RequestNewsDetailLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // The cast throws ClassCastException at construction if getCommonParams returns another
        // type; a null passes the cast and reaches getNewsDetail unchanged.
        this.params = (NewsDetailParams) getCommonParams();
    }

    public RequestNewsDetailLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (NewsDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getNewsDetail(params);
            }
        });
    }
}
