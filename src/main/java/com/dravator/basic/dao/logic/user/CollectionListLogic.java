/*
 * Loads a page of collected news with getUserCollections. CollectListParams, cast in either
 * constructor, go to the repository from a LoadTask that invokeLogic fires; the declared result
 * type is CollectionResponse.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.user.CollectionResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the member's collected news.
 */
public class CollectionListLogic extends BaseLogic {

    /**
     * Shares its type with the media collection list logic; only the repository method called
     * below and the result type differ.
     */
    private CollectListParams params;

    public CollectionListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (CollectListParams) getCommonParams();
    }

    public CollectionListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CollectListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task is built on the defaultCallBack inherited from BaseLogic.
        this.fireConcurrenceTask(new LoadTask<CollectionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getUserCollections(params);
            }
        });
    }
}
