/*
 * Defers a read of one page of on-demand programmes: VodProgramListParams cast from
 * getCommonParams at construction reach requestVodProgramList on NewsRepository's getRtfRepository
 * object inside a LoadTask submitted through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the on-demand programmes of a channel.
 */
public class RequestVodProgramListLogic extends BaseLogic {

    private VodProgramListParams params;

    public RequestVodProgramListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // A wrong params type throws ClassCastException here, so a bad request fails before any
        // task is fired.
        this.params = (VodProgramListParams) getCommonParams();
    }

    public RequestVodProgramListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (VodProgramListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // VodProgramListResult is the same result type RequestVodProgramSnippetListLogic declares;
        // call() returns Object, so the compiler does not tie it to the repository's return type.
        this.fireConcurrenceTask(new LoadTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().requestVodProgramList(params);
            }
        });
    }
}
