/*
 * Defers a read of one comment page: RequestMCommentListParams cast from getCommonParams at
 * construction are passed to NewsRepository.getMediaCommentList inside a LoadTask typed
 * MediaCommentResult, which invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the comments of a media account's content.
 */
public class MCommentListLogic extends BaseLogic {

    /**
     * Set in both constructors and never reassigned in this class; each task that invokeLogic
     * builds reads this same object.
     */
    private RequestMCommentListParams params;

    public MCommentListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (RequestMCommentListParams) getCommonParams();
    }

    public MCommentListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (RequestMCommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<MediaCommentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Runs when call() runs, not while invokeLogic executes; the result is returned
                // unchanged.
                return NewsRepository.getInstance(context).getMediaCommentList(params);
            }
        });
    }
}
