/*
 * Defers the read of the praised-video list: the constructors cast getCommonParams to
 * AlreadyPraiseVideoListParams, and invokeLogic wraps NewsRepository.getAlreadyPraisedVideos in a
 * LoadTask handed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the videos the user has praised.
 */
public class RequestPraiseVideoListResultLogic extends BaseLogic {

    /**
     * Assigned in either constructor and read later by the anonymous task, which keeps a reference
     * to this instance to reach it.
     */
    private AlreadyPraiseVideoListParams params;

    public RequestPraiseVideoListResultLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (AlreadyPraiseVideoListParams) getCommonParams();
    }

    public RequestPraiseVideoListResultLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AlreadyPraiseVideoListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The result is typed as NewsContentResult, the same type the news-list logics use; call()
        // itself returns Object.
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getAlreadyPraisedVideos(params);
            }
        });
    }
}
