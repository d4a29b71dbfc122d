/*
 * Changes the account's phone number through NewsRepository.changePhone. ChangePhoneParams come
 * from the base class's common params in the constructor. invokeLogic wraps the repository call in
 * a LoadTask declared for a CommonResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Moves the account to a new phone.
 */
public class ChangePhoneLogic extends BaseLogic {

    private ChangePhoneParams params;

    public ChangePhoneLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (ChangePhoneParams) getCommonParams();
    }

    public ChangePhoneLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ChangePhoneParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The repository lookup stays inside call(), so getInstance runs with the inherited
        // context each time the task runs, not at construction.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).changePhone(params);
            }
        });
    }
}
