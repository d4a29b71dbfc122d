/*
 * Casts the request params to NewsContentListParams and, when invokeLogic runs, fires a LoadTask
 * whose call() returns NewsRepository.getNewsContentList for them, with defaultCallBack given to
 * the task.
 */
package com.dravator.basic.dao.logic.main;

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
 * Loads the videos recommended after the one on show, as one page of a news list.
 */
public class RequestRecommendVideosLogic extends BaseLogic {

    private NewsContentListParams params;

    /**
     * getCommonParams is read only after super(...), as Java requires. A params object of another
     * class throws ClassCastException.
     */
    public RequestRecommendVideosLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (NewsContentListParams) getCommonParams();
    }

    public RequestRecommendVideosLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (NewsContentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The same repository method serves any NewsContentListParams; this class adds
                // nothing to the params before the call.
                return NewsRepository.getInstance(context).getNewsContentList(params);
            }
        });
    }
}
