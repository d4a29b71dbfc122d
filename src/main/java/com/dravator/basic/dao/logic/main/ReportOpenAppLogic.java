/*
 * Casts the request's common params to FirstInstallationParams and, when invokeLogic runs, gives
 * fireConcurrenceTask a LoadTask that sends them to NewsRepository.reportFirstInstallation, with
 * defaultCallBack attached to the task.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.main.FirstInstallationParams;
import com.dravator.basic.common.base.CommonResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Reports to the operation statistics that the app was opened (the first opening after install, or an open that the statistics ask for).
 */
public class ReportOpenAppLogic extends BaseLogic {

    private FirstInstallationParams params;

    /**
     * The cast must come after super(...). Params of another class throw ClassCastException here,
     * while null is kept and later passed on as null.
     */
    public ReportOpenAppLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (FirstInstallationParams) getCommonParams();
    }

    /**
     * Differs from the Messenger constructor only in handing BaseLogic a RemoteCallbackList.
     */
    public ReportOpenAppLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (FirstInstallationParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so nothing here checks that the result is a
                // CommonResponse.
                return NewsRepository.getInstance(context).reportFirstInstallation(params);
            }
        });
    }
}
