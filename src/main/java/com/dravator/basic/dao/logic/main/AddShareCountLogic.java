/*
 * Sends one share count to the repository: the AddShareCountParams from the bundle go to
 * addShareCount on a concurrent task, and the CommonResponse reaches defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.common.base.CommonResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Counts one share of a content item.
 */
public class AddShareCountLogic extends BaseLogic {

    private AddShareCountParams params;

    public AddShareCountLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (AddShareCountParams) getCommonParams();
    }

    /**
     * Used where replies go to a RemoteCallbackList instead of a single Messenger; the params cast
     * is the same and fails the same way on a wrong type.
     */
    public AddShareCountLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AddShareCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).addShareCount(params);
            }
        });
    }
}
