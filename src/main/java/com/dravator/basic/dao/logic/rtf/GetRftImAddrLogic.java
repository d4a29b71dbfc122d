/*
 * Requests an IM address from the rtf repository via getRtfImAddr, using LiveImAddrParams cast
 * from the common params, inside a LoadTask typed for ALImAddrResponse.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class GetRftImAddrLogic extends BaseLogic {

    /**
     * Public, so code outside this class can reassign it; call() reads whatever value it holds
     * when the task runs, not the one set at construction.
     */
    public LiveImAddrParams params;

    public GetRftImAddrLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (LiveImAddrParams) getCommonParams();
    }


    /**
     * Second constructor for RemoteCallbackList callers; params are set the same way.
     */
    public GetRftImAddrLogic(Context context,
                                   RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (LiveImAddrParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<ALImAddrResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().getRtfImAddr(params);
            }
        });
    }


}
