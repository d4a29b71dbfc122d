/*
 * Saves the profile through NewsRepository.modifyUserInfo. ModifyUserInfoParams are cast from the
 * common params at construction. invokeLogic fires a LoadTask that makes the call and is declared
 * for a CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Saves the member's profile.
 */
public class ModifyUserInfoLogic extends BaseLogic {

    /**
     * Only the constructors assign it. Another type throws ClassCastException there, and null
     * reaches the repository unchanged.
     */
    private ModifyUserInfoParams params;

    public ModifyUserInfoLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (ModifyUserInfoParams) getCommonParams();
    }

    public ModifyUserInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ModifyUserInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is built on the inherited defaultCallBack.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).modifyUserInfo(params);
            }
        });
    }
}
