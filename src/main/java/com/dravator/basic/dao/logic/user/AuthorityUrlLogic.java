/*
 * Loads the address of the payout-authorisation page. The AccountSettingParams, cast from the base
 * class's common params in either constructor, are handed to getAuthorityUrl inside a LoadTask
 * that invokeLogic fires on defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the page where a media account authorises WeChat payouts.
 */
public class AuthorityUrlLogic extends BaseLogic {

    private AccountSettingParams params;

    public AuthorityUrlLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (AccountSettingParams) getCommonParams();
    }

    public AuthorityUrlLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AccountSettingParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Nothing in this class reads the AuthorityUrlResponse; the task is built with the
        // defaultCallBack inherited from the base class.
        this.fireConcurrenceTask(new LoadTask<AuthorityUrlResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getAuthorityUrl(params);
            }
        });
    }
}
