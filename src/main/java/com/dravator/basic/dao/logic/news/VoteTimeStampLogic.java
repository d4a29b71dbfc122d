/*
 * Defers one call to NewsRepository.getTimeStampFromServer inside a LoadTask typed
 * TimeStampResult, which invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.response.news.TimeStampResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Reads the vote service's clock, which decides whether a vote is open.
 */
public class VoteTimeStampLogic extends BaseLogic {

    public VoteTimeStampLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        // No params field here: the bundle is only passed to super, and the repository method
        // takes no argument.
        super(context, remoteMessenger, bundle);
    }

    public VoteTimeStampLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<TimeStampResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched with the inherited context when call() runs, and its
                // result is returned unchanged.
                return NewsRepository.getInstance(context).getTimeStampFromServer();
            }
        });
    }
}
