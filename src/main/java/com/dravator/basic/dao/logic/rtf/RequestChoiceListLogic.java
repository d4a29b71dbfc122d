/*
 * Fetches the choice list via the rtf repository's requestChoiceList, with ChoiceListParams cast
 * from the common params, in a LoadTask that invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 精彩专区列表
 */
public class RequestChoiceListLogic extends BaseLogic {

    /**
     * Assigned once per constructor; call() reads it when the task runs.
     */
    private ChoiceListParams params;

    public RequestChoiceListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (ChoiceListParams) getCommonParams();
    }


    public RequestChoiceListLogic(Context context,
                               RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ChoiceListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // ChoiceListResult is also the type argument in the search and all-program logics, so one
        // result model serves all three.
        this.fireConcurrenceTask(new LoadTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().requestChoiceList(params);
            }
        });
    }


}
