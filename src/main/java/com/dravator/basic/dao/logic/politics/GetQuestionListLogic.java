/*
 * Defers a read of one page of politics questions: GetContentListParams taken from getCommonParams
 * at construction are given to NewsRepository.getPoliticsQuestions inside a LoadTask typed
 * GetContentListResponse that invokeLogic submits via fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the politics service's common questions.
 */
public class GetQuestionListLogic extends BaseLogic {

    private GetContentListParams params;

    public GetQuestionListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // The same cast-after-super step as the other logics here; a params object of any other
        // class throws ClassCastException.
        this.params = (GetContentListParams) getCommonParams();
    }

    public GetQuestionListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetContentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<GetContentListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Though this class sits in the politics package, the work still goes through
                // NewsRepository.
                return NewsRepository.getInstance(context).getPoliticsQuestions(params);
            }
        });
    }
}
