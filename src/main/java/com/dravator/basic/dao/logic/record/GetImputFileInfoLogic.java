/*
 * Fetches file info by passing GetALFileInfoParams, cast from the common params at construction,
 * to NewsRepository.getImputFileInfo inside a LoadTask that invokeLogic submits with
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.alrecord.GetALFileInfoParams;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;

import logic.BaseLogic;

import news.repository.NewsRepository;

public class GetImputFileInfoLogic extends BaseLogic {

    /**
     * Null until a constructor runs; each constructor fills it right after super(), so the base
     * class must have its common params ready by then.
     */
    private GetALFileInfoParams params;

    public GetImputFileInfoLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (GetALFileInfoParams) getCommonParams();
    }


    public GetImputFileInfoLogic(Context context,
                                 RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetALFileInfoParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<ALImputFileInfoResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // NewsRepository.getInstance(context) is looked up here, at call time, rather than
                // kept in a field.
                return NewsRepository.getInstance(context).getImputFileInfo(params);
            }
        });
    }


}
