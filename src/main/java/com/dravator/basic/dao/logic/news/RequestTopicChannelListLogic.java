/*
 * Defers the read of one topic group's contents: the TopicChildrenArticleParams cast from
 * getCommonParams at construction feed NewsRepository.getTopicChannelList inside a LoadTask that
 * invokeLogic submits through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the contents of one group of a topic.
 */
public class RequestTopicChannelListLogic extends BaseLogic {

    private TopicChildrenArticleParams params;

    public RequestTopicChannelListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // Cast after super returns, as Java requires; a wrong params type ends construction with
        // ClassCastException.
        this.params = (TopicChildrenArticleParams) getCommonParams();
    }

    public RequestTopicChannelListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (TopicChildrenArticleParams) getCommonParams();
    }

    /**
     * Every call builds a new LoadTask around the same stored params.
     */
    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Each run of call() fetches NewsRepository.getInstance(context) afresh and
                // returns its result untouched.
                return NewsRepository.getInstance(context).getTopicChannelList(params);
            }
        });
    }
}
