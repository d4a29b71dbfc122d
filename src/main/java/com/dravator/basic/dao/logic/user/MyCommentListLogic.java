/*
 * Loads a page of the member's comments via NewsRepository.getMyComments, using MyCommentsParams
 * cast from the base class's common params in either constructor. invokeLogic fires the call
 * inside a LoadTask declared for a CommentListResult.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the member's own comments on news.
 */
public class MyCommentListLogic extends BaseLogic {

    /**
     * Cast in each constructor, so a params object of another type fails at construction with
     * ClassCastException rather than inside the task.
     */
    private MyCommentsParams params;

    public MyCommentListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (MyCommentsParams) getCommonParams();
    }

    public MyCommentListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (MyCommentsParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getMyComments(params);
            }
        });
    }
}
