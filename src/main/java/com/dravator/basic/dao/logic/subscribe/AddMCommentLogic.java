/*
 * Defers one write that adds a comment: AddMediaCommentParams cast from getCommonParams at
 * construction go to NewsRepository.addMediaComment inside a LoadTask typed CommonResponse that
 * invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Adds a comment to a media account's content.
 */
public class AddMCommentLogic extends BaseLogic {

    private AddMediaCommentParams params;

    public AddMCommentLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // Params are fixed at construction; a second invokeLogic builds another task with the same
        // params.
        this.params = (AddMediaCommentParams) getCommonParams();
    }

    public AddMCommentLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AddMediaCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The CommonResponse from the repository is returned unchanged.
                return NewsRepository.getInstance(context).addMediaComment(params);
            }
        });
    }
}
