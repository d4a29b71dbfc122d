/*
 * Defers a read of one page of live reports: the ReportParams obtained from getCommonParams at
 * construction are passed to NewsRepository.getReports inside a LoadTask that invokeLogic submits
 * via fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the reports of a live.
 */
public class RequestReportListLogic extends BaseLogic {

    private ReportParams params;

    public RequestReportListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // Throws ClassCastException if the params are not ReportParams; a null is stored as is.
        this.params = (ReportParams) getCommonParams();
    }

    public RequestReportListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ReportParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The LoadTask is built with the inherited defaultCallBack; this class adds no handling of
        // its own.
        this.fireConcurrenceTask(new LoadTask<LiveReportListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getReports(params);
            }
        });
    }
}
