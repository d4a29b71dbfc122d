/*
 * Turns a request bundle into a call for one page of the member's own news tips. The parameters
 * come out of the bundle when the logic is built, and invokeLogic hands the repository call to a
 * concurrent task whose result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the news tips (bursts) the member has sent.
 */
public class RequestBurstListLogic extends BaseLogic {

    private MyBurstParams params;

    public RequestBurstListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // The bundle's common params must be a MyBurstParams; any other type fails on this cast
        // with a ClassCastException, before any request is made.
        this.params = (MyBurstParams) getCommonParams();
    }

    public RequestBurstListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MyBurstParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<MyBurstResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMyBursts(params);
            }
        });
    }
}
