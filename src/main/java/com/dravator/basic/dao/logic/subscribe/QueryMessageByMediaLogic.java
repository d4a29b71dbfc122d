/*
 * Wraps NewsRepository.queryMessageByMedia in a LoadTask fired by invokeLogic. The parameters are
 * cast from the base class's common params when the object is built.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the private letters sent to a media account.
 */
public class QueryMessageByMediaLogic extends BaseLogic {

    private QueryMessageByMediaParams params;

    public QueryMessageByMediaLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // The cast runs after super(...) returns. A null value passes it unchanged and is what the
        // repository later receives, while a value of the wrong type throws here.
        this.params = (QueryMessageByMediaParams) getCommonParams();
    }

    public QueryMessageByMediaLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (QueryMessageByMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is declared for a QueryMessageByMediaBean and built on the inherited
        // defaultCallBack.
        this.fireConcurrenceTask(new LoadTask<QueryMessageByMediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).queryMessageByMedia(params);
            }
        });
    }
}
