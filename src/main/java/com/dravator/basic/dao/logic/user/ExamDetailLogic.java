/*
 * Loads exam details by handing ExamParams to NewsRepository.getExamDetails inside a LoadTask,
 * with an ExamDetailBean as the declared result. The ExamParams are cast from the common params at
 * construction.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the member's exam details.
 */
public class ExamDetailLogic extends BaseLogic {

    /**
     * Assigned once in each constructor. A wrong runtime type throws ClassCastException there, and
     * a null value is passed to the repository as is.
     */
    private ExamParams params;

    public ExamDetailLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (ExamParams) getCommonParams();
    }

    public ExamDetailLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (ExamParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // Built on the inherited defaultCallBack.
        this.fireConcurrenceTask(new LoadTask<ExamDetailBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getExamDetails(params);
            }
        });
    }
}
