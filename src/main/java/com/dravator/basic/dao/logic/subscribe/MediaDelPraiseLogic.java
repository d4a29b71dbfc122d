/*
 * Turns one incoming request into a single repository call, whether the request came with a
 * Messenger or a RemoteCallbackList. The constructor takes typed parameters from the base class,
 * and invokeLogic later runs mediaDelPraise inside a LoadTask built on defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Takes back the praise of a media account's content.
 */
public class MediaDelPraiseLogic extends BaseLogic {

    /**
     * Set once in either constructor. If the common parameters are not an AddPraiseParams, the
     * cast throws ClassCastException at construction rather than inside the task.
     */
    private AddPraiseParams params;

    public MediaDelPraiseLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (AddPraiseParams) getCommonParams();
    }

    public MediaDelPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AddPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).mediaDelPraise(params);
            }
        });
    }
}
