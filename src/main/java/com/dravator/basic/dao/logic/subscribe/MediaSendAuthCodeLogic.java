/*
 * Sends a verification-code request through the repository singleton. Either constructor casts the
 * base class's common parameters to MediaSendAuthCodeParams. invokeLogic wraps sendMediaAuthCode
 * in a LoadTask that is built on defaultCallBack and declared for a CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Sends the verification code of a media-account application.
 */
public class MediaSendAuthCodeLogic extends BaseLogic {

    private MediaSendAuthCodeParams params;

    public MediaSendAuthCodeLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MediaSendAuthCodeParams) getCommonParams();
    }

    public MediaSendAuthCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MediaSendAuthCodeParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task's type argument names the expected result, but call() itself returns Object, so
        // the repository's return value is not type-checked here.
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).sendMediaAuthCode(params);
            }
        });
    }
}
