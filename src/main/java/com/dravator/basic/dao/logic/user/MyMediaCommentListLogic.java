/*
 * Fetches one page of the member's media-account comments from NewsRepository when invoked. Each
 * constructor hands its transport, a Messenger or a RemoteCallbackList, to BaseLogic and only then
 * casts getCommonParams() to CommentListParams, so the params are set before invokeLogic runs.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the member's own comments on media-account contents.
 */
public class MyMediaCommentListLogic extends BaseLogic {

    private CommentListParams params;

    public MyMediaCommentListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (CommentListParams) getCommonParams();
    }

    public MyMediaCommentListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The request runs inside a LoadTask given defaultCallBack. Its type argument names the
        // expected MyMediaComment result, though call() itself returns Object.
        this.fireConcurrenceTask(new LoadTask<MyMediaComment>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMyMediaComments(params);
            }
        });
    }
}
