/*
 * Fetches recommendations related to the current content. Its parameter type,
 * GetRelatedRecomListParams, comes from the module_uar package, while the result is a
 * NewsContentResult. The constructor casts the common params, and invokeLogic runs
 * getRelatedRecommendList in a LoadTask.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the contents the recommendation service relates to the one being read.
 */
public class GetRelatedRecomListLogic extends BaseLogic {

    /**
     * Assigned once in each constructor after the base class is set up. A null value passes the
     * cast and reaches the repository unchanged, while another type throws ClassCastException.
     */
    private GetRelatedRecomListParams params;

    public GetRelatedRecomListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (GetRelatedRecomListParams) getCommonParams();
    }

    public GetRelatedRecomListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (GetRelatedRecomListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRelatedRecommendList(params);
            }
        });
    }
}
