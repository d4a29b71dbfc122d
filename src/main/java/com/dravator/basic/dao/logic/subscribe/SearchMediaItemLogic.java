/*
 * Searches media accounts via NewsRepository.searchMedia and expects a
 * SubscribeRecommendListResult. After super, both constructors do one shared step: they cast
 * getCommonParams() to SearchMediaItemParams. invokeLogic then fires a LoadTask built on
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Searches media accounts by name.
 */
public class SearchMediaItemLogic extends BaseLogic {

    /**
     * Holds the search parameters. A ClassCastException is raised at construction if the common
     * params hold another type, and a null value is passed on to the repository as is.
     */
    private SearchMediaItemParams params;

    public SearchMediaItemLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (SearchMediaItemParams) getCommonParams();
    }

    public SearchMediaItemLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (SearchMediaItemParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<SubscribeRecommendListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).searchMedia(params);
            }
        });
    }
}
