/*
 * Requests the Paipai list via NewsRepository.getMyPaipaiList with GetMyPaipaiParams taken from
 * the common params, wrapped in a LoadTask typed for NewsContentResult that invokeLogic submits.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class GetMyPaipaiListLogic extends BaseLogic {

    /**
     * Cast from getCommonParams in both constructors; a mismatched params type throws
     * ClassCastException during construction.
     */
    private GetMyPaipaiParams params;

    public GetMyPaipaiListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (GetMyPaipaiParams) getCommonParams();
    }


    public GetMyPaipaiListLogic(Context context,
                                RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetMyPaipaiParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Each invokeLogic call builds and submits a fresh task, so calling it twice submits two
        // tasks sharing the same params object.
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMyPaipaiList(params);
            }
        });
    }


}
