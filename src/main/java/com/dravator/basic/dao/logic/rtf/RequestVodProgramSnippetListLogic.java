/*
 * Defers a read of one page of programme snippets: VodSnippetListParams cast from getCommonParams
 * at construction reach requestVodSnippetList on NewsRepository's getRtfRepository object inside a
 * LoadTask that invokeLogic submits through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the snippets (episodes) of an on-demand programme.
 */
public class RequestVodProgramSnippetListLogic extends BaseLogic {

    private VodSnippetListParams params;

    public RequestVodProgramSnippetListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // Null passes this cast and is stored; any type other than VodSnippetListParams throws
        // ClassCastException.
        this.params = (VodSnippetListParams) getCommonParams();
    }

    public RequestVodProgramSnippetListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (VodSnippetListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Declares VodProgramListResult, the programme-list type, even for snippets; call()
        // returns Object, so the compiler does not check that match.
        this.fireConcurrenceTask(new LoadTask<VodProgramListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().requestVodSnippetList(params);
            }
        });
    }
}
