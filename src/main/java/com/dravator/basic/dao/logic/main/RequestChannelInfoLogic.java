/*
 * Holds the ChannelInfoParams taken from the request and, on invokeLogic, passes
 * fireConcurrenceTask one LoadTask whose call() fetches the channel info from NewsRepository,
 * built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one channel's own settings (its name, style and paths), for a list opened on the channel.
 */
public class RequestChannelInfoLogic extends BaseLogic {

    /**
     * Assigned in both constructors by casting getCommonParams(). A params object of another class
     * fails there with ClassCastException.
     */
    private ChannelInfoParams params;

    public RequestChannelInfoLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (ChannelInfoParams) getCommonParams();
    }

    public RequestChannelInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ChannelInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // A new LoadTask is built on each invokeLogic call, so calling it twice passes two tasks
        // to fireConcurrenceTask.
        this.fireConcurrenceTask(new LoadTask<ChannelInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is looked up through getInstance(context) inside call() rather
                // than kept in a field.
                return NewsRepository.getInstance(context).getChannelInfo(params);
            }
        });
    }
}
