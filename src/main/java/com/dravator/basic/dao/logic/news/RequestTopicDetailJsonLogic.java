/*
 * Defers the read of a topic's detail file: TopicArticleParams taken from getCommonParams at
 * construction go to NewsRepository.getTopicDetailJson in a LoadTask typed
 * TopicDetailJsonResponse, which invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads a topic's detail file: the topic, its carousel and a page of its contents.
 */
public class RequestTopicDetailJsonLogic extends BaseLogic {

    private TopicArticleParams params;

    public RequestTopicDetailJsonLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // A null params object passes this cast and is stored; any other type throws
        // ClassCastException here.
        this.params = (TopicArticleParams) getCommonParams();
    }

    public RequestTopicDetailJsonLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (TopicArticleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<TopicDetailJsonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository result is returned as is, with no check or conversion in this
                // class.
                return NewsRepository.getInstance(context).getTopicDetailJson(params);
            }
        });
    }
}
