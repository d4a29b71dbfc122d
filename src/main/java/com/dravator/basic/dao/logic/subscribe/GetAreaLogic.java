/*
 * Defers one call to NewsRepository.getAreaList inside a LoadTask typed AreaListBean, which
 * invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the area list (provinces, cities, districts) of the media-account forms.
 */
public class GetAreaLogic extends BaseLogic {

    public GetAreaLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        // No params are kept: the bundle only goes to super, and getAreaList takes no argument.
        super(context, remoteMessenger, bundle);
    }

    public GetAreaLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<AreaListBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository instance is fetched with the inherited context when call() runs,
                // and its result is returned as is.
                return NewsRepository.getInstance(context).getAreaList();
            }
        });
    }
}
