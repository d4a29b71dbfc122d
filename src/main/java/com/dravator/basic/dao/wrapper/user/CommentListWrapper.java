/*
 * Contract for a user's comment lists, with one View callback per source. News comments arrive as
 * CommentListResult, media comments as MyMediaComment and strait circle comments as
 * CommentListResponse. The Presenter adds nothing.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommentListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleCommentListResult(CommentListResult result);
        void handleMediaCommentListResult(MyMediaComment commentListResult);
        void handleStraitCircleCommentListResult(CommentListResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
