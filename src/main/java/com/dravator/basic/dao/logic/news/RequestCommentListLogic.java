/*
 * Takes CommentListParams from the request and, on invokeLogic, fires a LoadTask whose call()
 * returns NewsRepository.getComments for them, with defaultCallBack attached.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads one page of the comments of a content.
 */
public class RequestCommentListLogic extends BaseLogic {

    private CommentListParams params;

    /**
     * getCommonParams is read after super(...). A params object of another class throws
     * ClassCastException.
     */
    public RequestCommentListLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (CommentListParams) getCommonParams();
    }

    public RequestCommentListLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CommentListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommentListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The page asked for comes from the params. This class does not change them
                // between calls, so invoking again repeats the same request.
                return NewsRepository.getInstance(context).getComments(params);
            }
        });
    }
}
