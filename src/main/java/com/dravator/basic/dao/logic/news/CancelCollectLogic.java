/*
 * Takes CancelCollectParams from the request and, on invokeLogic, fires a LoadTask whose call()
 * hands them to NewsRepository.cancelCollect. The result is typed as NewsCollectBean, like the add
 * path.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Removes news items (comma separated ids) from the user's collection.
 */
public class CancelCollectLogic extends BaseLogic {

    private CancelCollectParams params;

    /**
     * getCommonParams must come after super(...). A params object of another class throws
     * ClassCastException here.
     */
    public CancelCollectLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (CancelCollectParams) getCommonParams();
    }

    public CancelCollectLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CancelCollectParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsCollectBean>(defaultCallBack) {
            @Override
            public Object call() {
                // The params go to the repository unchanged; this class neither splits nor checks
                // the ids.
                return NewsRepository.getInstance(context).cancelCollect(params);
            }
        });
    }
}
