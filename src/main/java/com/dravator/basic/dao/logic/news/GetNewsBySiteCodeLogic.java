/*
 * Takes GetNewsBySiteCodeParams from the request and, when invokeLogic runs, hands
 * fireConcurrenceTask a LoadTask whose call() returns NewsRepository.getNewsBySiteCode for them,
 * built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the news of another site by its site code.
 */
public class GetNewsBySiteCodeLogic extends BaseLogic {

    /**
     * Assigned once in either constructor and read only in call().
     */
    private GetNewsBySiteCodeParams params;

    public GetNewsBySiteCodeLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (GetNewsBySiteCodeParams) getCommonParams();
    }

    /**
     * The RemoteCallbackList form; in everything else it matches the Messenger constructor.
     */
    public GetNewsBySiteCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetNewsBySiteCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The result shares the NewsContentResult type with the other list logics and goes
                // back unchanged, null included.
                return NewsRepository.getInstance(context).getNewsBySiteCode(params);
            }
        });
    }
}
