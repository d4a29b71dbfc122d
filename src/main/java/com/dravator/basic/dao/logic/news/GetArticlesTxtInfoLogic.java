/*
 * Casts the request params to GetArticlesTxtInfoParams and, when invokeLogic runs, fires a
 * LoadTask whose call() returns NewsRepository.getArticleTxtInfo for them, with defaultCallBack
 * attached.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the text information (read-aloud text) of an article.
 */
public class GetArticlesTxtInfoLogic extends BaseLogic {

    /**
     * Null if getCommonParams returned null, since casting null succeeds; the repository then
     * receives null.
     */
    private GetArticlesTxtInfoParams params;

    public GetArticlesTxtInfoLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (GetArticlesTxtInfoParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor apart from the RemoteCallbackList handed to BaseLogic.
     */
    public GetArticlesTxtInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetArticlesTxtInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<GetArticlesTxtInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so the GetArticlesTxtInfoResponse type argument is not
                // checked against this result.
                return NewsRepository.getInstance(context).getArticleTxtInfo(params);
            }
        });
    }
}
