/*
 * Fetches the full program list from the rtf repository's requestAllProgramList, passing
 * ProgramListParams cast from the common params within a LoadTask typed for ChoiceListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 全部节目列表
 */
public class RequestAllProgramListLogic extends BaseLogic {

    /**
     * Read only inside call(); both constructors assign it immediately after super().
     */
    private ProgramListParams params;

    public RequestAllProgramListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (ProgramListParams) getCommonParams();
    }


    /**
     * The RemoteCallbackList variant; it differs from the Messenger one only in the super() call.
     */
    public RequestAllProgramListLogic(Context context,
                               RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Each invokeLogic call submits a new task that reuses this same params object.
        this.fireConcurrenceTask(new LoadTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().requestAllProgramList(params);
            }
        });
    }


}
