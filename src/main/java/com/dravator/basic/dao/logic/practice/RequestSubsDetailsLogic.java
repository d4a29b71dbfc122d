/*
 * Runs one subscription-details request: each constructor casts the base class's common params to
 * SubsDetailsParams, and invokeLogic submits a LoadTask through fireConcurrenceTask whose call()
 * asks the practice repository for the details.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 订阅详情
 */
public class RequestSubsDetailsLogic extends BaseLogic {

    /**
     * Assigned in both constructors; if getCommonParams returns another type, the cast throws
     * ClassCastException and no instance is built.
     */
    private SubsDetailsParams params;

    public RequestSubsDetailsLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (SubsDetailsParams) getCommonParams();
    }

    public RequestSubsDetailsLogic(Context context, RemoteCallbackList callbackList,
                                   Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (SubsDetailsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The repository call sits inside call(), so it runs only when the task is executed, not
        // when invokeLogic builds it.
        this.fireConcurrenceTask(new LoadTask<MySubsHistoryBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPracticeRepository().requestSubsDetails(params);
            }
        });
    }


}
