/*
 * Loads the list of labels that can be shielded. Construction casts the common params to
 * GetLabelListParams. invokeLogic fires a LoadTask whose call() gets the NewsRepository singleton
 * through the inherited context and asks it for getLabelList.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the labels the member can shield from the recommendations.
 */
public class GetLabelListLogic extends BaseLogic {

    private GetLabelListParams params;

    public GetLabelListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (GetLabelListParams) getCommonParams();
    }

    public GetLabelListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetLabelListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // GetLabelListResponse is the result the task is declared for, but call() returns whatever
        // the repository gives, typed as Object.
        this.fireConcurrenceTask(new LoadTask<GetLabelListResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getLabelList(params);
            }
        });
    }
}
