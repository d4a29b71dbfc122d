/*
 * Defers the read of a vote's detail: VoteDetailParams cast from getCommonParams in either
 * constructor are passed to NewsRepository.getVoteDetail inside a LoadTask that invokeLogic
 * submits through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the detail of a vote.
 */
public class RequestVoteDetailLogic extends BaseLogic {

    private VoteDetailParams params;

    public RequestVoteDetailLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // getCommonParams must yield VoteDetailParams or null; anything else throws
        // ClassCastException here.
        this.params = (VoteDetailParams) getCommonParams();
    }

    public RequestVoteDetailLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (VoteDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // call() returns Object, so VoteDetailResult here is not checked against getVoteDetail's
        // return type by the compiler.
        this.fireConcurrenceTask(new LoadTask<VoteDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getVoteDetail(params);
            }
        });
    }
}
