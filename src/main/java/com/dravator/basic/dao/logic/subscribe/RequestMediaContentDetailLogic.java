/*
 * Requests the detail of one media-account content, declared as a MediaBean, through the base
 * class's default callback. Parameters are cast once in the constructor, and invokeLogic only
 * builds the task and fires it.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one content of a media account.
 */
public class RequestMediaContentDetailLogic extends BaseLogic {

    private MediaContentDetailParams params;

    public RequestMediaContentDetailLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MediaContentDetailParams) getCommonParams();
    }

    public RequestMediaContentDetailLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MediaContentDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The repository call sits in call(), so nothing reaches getMediaContentDetail until the
        // task's call() is invoked. The constructor only prepares params.
        this.fireConcurrenceTask(new LoadTask<MediaBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMediaContentDetail(params);
            }
        });
    }
}
