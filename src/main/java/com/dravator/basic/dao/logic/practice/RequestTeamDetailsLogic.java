/*
 * Requests team details from the practice repository: the constructors store the common params as
 * PracticeDetailsParams, and invokeLogic wraps the repository call in a LoadTask typed for
 * TeamBean and submits it with fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.TeamBean;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 战队详情
 */
public class RequestTeamDetailsLogic extends BaseLogic {

    /**
     * Read by call() when the task runs; both constructors set it from getCommonParams, and a
     * params object of another class fails the cast.
     */
    private PracticeDetailsParams params;

    public RequestTeamDetailsLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (PracticeDetailsParams) getCommonParams();
    }

    public RequestTeamDetailsLogic(Context context, RemoteCallbackList callbackList,
                                   Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (PracticeDetailsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<TeamBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getPracticeRepository().requestTeamDetails(params);
            }
        });
    }


}
