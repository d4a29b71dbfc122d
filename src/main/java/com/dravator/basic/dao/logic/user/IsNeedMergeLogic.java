/*
 * Calls NewsRepository.isNeedMerge with IsNeedMergeParams, which are cast from the common params
 * in either constructor. invokeLogic fires a LoadTask declared for an IsNeedMergeResult.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Asks whether binding the phone merges another account.
 */
public class IsNeedMergeLogic extends BaseLogic {

    /**
     * If getCommonParams() returns another type, the constructor throws ClassCastException. A null
     * value passes the cast and reaches the repository.
     */
    private IsNeedMergeParams params;

    public IsNeedMergeLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (IsNeedMergeParams) getCommonParams();
    }

    public IsNeedMergeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (IsNeedMergeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is built on defaultCallBack.
        this.fireConcurrenceTask(new LoadTask<IsNeedMergeResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).isNeedMerge(params);
            }
        });
    }
}
