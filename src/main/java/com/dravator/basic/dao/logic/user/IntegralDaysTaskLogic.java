/*
 * Fetches the day's points tasks without a parameter object, since neither constructor reads
 * getCommonParams. invokeLogic fires a LoadTask that calls getIntegralDaysTask, declared to return
 * an IntegralDaysTaskResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads today's points tasks; the request carries no parameter.
 */
public class IntegralDaysTaskLogic extends BaseLogic {

    public IntegralDaysTaskLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
    }

    public IntegralDaysTaskLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        // Nothing from the Bundle is read in this class, because the repository call takes no
        // arguments.
        this.fireConcurrenceTask(new LoadTask<IntegralDaysTaskResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getIntegralDaysTask();
            }
        });
    }
}
