/*
 * Sends two independent comment-list requests, one for comments on news and one for comments on
 * media-account contents, each with its own params type. It sends each reply to its own view
 * handler by matching the action against the logic class name. Paging lives in the params the
 * caller builds; this presenter keeps none.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.MyCommentListLogic;
import com.dravator.basic.dao.logic.user.MyMediaCommentListLogic;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;

import app.ipc.RemotePresenter;

/**
 * The member's own comments: on news, and on media-account contents.
 */
public class CommentListPresenter extends RemotePresenter<CommentListWrapper.View> implements CommentListWrapper.Presenter {

    public CommentListPresenter(Context context, CommentListWrapper.View view) {
        super(context, view);
    }

    public void requestCommentList(MyCommentsParams params) {
        request(params, MyCommentListLogic.class);
    }

    /**
     * The media list takes CommentListParams from the news package, while the news list takes
     * MyCommentsParams from the user package.
     */
    public void requestMediaCommentList(CommentListParams params) {
        request(params, MyMediaCommentListLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        if (MyCommentListLogic.class.getName().equals(action)) {
            mView.handleCommentListResult((CommentListResult) result);
        } else if (MyMediaCommentListLogic.class.getName().equals(action)) {
            // Media comments arrive as MyMediaComment and news comments as CommentListResult, so
            // the two lists reach the view as different types.
            mView.handleMediaCommentListResult((MyMediaComment) result);
        }
    }
}
