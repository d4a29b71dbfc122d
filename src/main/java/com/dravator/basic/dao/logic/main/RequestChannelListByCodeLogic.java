/*
 * Reads ChannelListParams from the request and, on invokeLogic, fires a LoadTask typed for
 * ChannelListResult whose call() asks NewsRepository for the channel list matching the code in
 * those params.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the channels of a site or media account named by its code.
 */
public class RequestChannelListByCodeLogic extends BaseLogic {

    private ChannelListParams params;

    /**
     * super(...) has to come first, so getCommonParams is read only after BaseLogic has the
     * context, Messenger and bundle.
     */
    public RequestChannelListByCodeLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (ChannelListParams) getCommonParams();
    }

    public RequestChannelListByCodeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ChannelListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<ChannelListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository's return value goes out unchanged as the task result; null is not
                // replaced here.
                return NewsRepository.getInstance(context).getChannelListByCode(params);
            }
        });
    }
}
