/*
 * Defers a read of a live list for one channel type: LiveListParams from getCommonParams go, when
 * the task's call() runs, to the object returned by NewsRepository.getRtfRepository, inside a
 * LoadTask that invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the radio or TV channels of one type with what they play now.
 */
public class RequestRTFLiveListLogic extends BaseLogic {

    private LiveListParams params;

    public RequestRTFLiveListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // Null is stored unchanged; any type other than LiveListParams fails here with
        // ClassCastException.
        this.params = (LiveListParams) getCommonParams();
    }

    public RequestRTFLiveListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (LiveListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<LiveListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Reaches requestLiveList through getRtfRepository on the NewsRepository instance,
                // both looked up on every run of call().
                return NewsRepository.getInstance(context).getRtfRepository().requestLiveList(params);
            }
        });
    }
}
