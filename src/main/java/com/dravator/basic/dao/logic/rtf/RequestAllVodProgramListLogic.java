/*
 * Fetches the Vod program list through the rtf repository's requestAllVodProgramList, using
 * VodProgramListParams cast from the common params and a LoadTask typed for VodProgramListResult
 * that invokeLogic submits.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 重温版块专区列表
 */
public class RequestAllVodProgramListLogic extends BaseLogic {

    /**
     * Cast in both constructors; a getCommonParams result of another class throws
     * ClassCastException before invokeLogic can run.
     */
    private VodProgramListParams params;

    public RequestAllVodProgramListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (VodProgramListParams) getCommonParams();
    }


    public RequestAllVodProgramListLogic(Context context,
                               RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (VodProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Declared to return Object, so the VodProgramListResult type argument is not
                // checked against this call's result.
                return NewsRepository.getInstance(context).getRtfRepository().requestAllVodProgramList(params);
            }
        });
    }


}
