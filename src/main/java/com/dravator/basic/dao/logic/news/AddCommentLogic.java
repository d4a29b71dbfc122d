/*
 * Casts the request params to AddCommentParams and, when invokeLogic runs, hands
 * fireConcurrenceTask a LoadTask whose call() returns NewsRepository.addComment for them, built
 * with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Adds a comment to a news content.
 */
public class AddCommentLogic extends BaseLogic {

    /**
     * Set in both constructors and read only inside call().
     */
    private AddCommentParams params;

    public AddCommentLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (AddCommentParams) getCommonParams();
    }

    /**
     * The RemoteCallbackList form; otherwise the same as the Messenger constructor.
     */
    public AddCommentLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AddCommentParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<AddCommentResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Whatever addComment returns, null included, goes back from call() as is.
                return NewsRepository.getInstance(context).addComment(params);
            }
        });
    }
}
