/*
 * Fetches one page of the member's prizes from NewsRepository by firing a single LoadTask through
 * BaseLogic. The two constructors differ only in the transport handed to the base class. Both then
 * cast getCommonParams() to PrizeListParam, which throws ClassCastException if another params type
 * was supplied.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the member's prizes.
 */
public class PrizeListLogic extends BaseLogic {

    private PrizeListParam params;

    public PrizeListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (PrizeListParam) getCommonParams();
    }

    public PrizeListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (PrizeListParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<PrizeListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The params are read once, at construction, so a second invokeLogic sends the
                // same params object again.
                return NewsRepository.getInstance(context).getPrizeList(params);
            }
        });
    }
}
