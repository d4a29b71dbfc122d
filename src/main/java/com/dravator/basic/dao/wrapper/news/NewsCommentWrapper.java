/*
 * Declares the View and Presenter that carry news comments, media comments and article details
 * between a presenter and its screen. Each Presenter method takes one parameter object and returns
 * nothing. Each View callback takes one response model. IBaseView ties the View to this Presenter
 * type.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsCommentWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * A single add-comment callback taking a CommonResponse serves both addComment and
         * addMComment. A view that needs to tell the two apart must do so by its own state.
         */
        void handleAddComment(CommonResponse commonResponse);
        void handleCommentListParams(CommentListResult commentListResult);
        void handleMCommentList(MediaCommentResult mediaCommentResult);
        void handleMediaNewsDetail(MediaBean mediaBean);
        void handleNewsDetailResult(NewsDetailResult newsDetailResult);
    }

    interface Presenter extends IBasePresenter {
        /**
         * addComment and addMComment differ only in their params type, one for news comments and
         * one for media comments.
         */
        void addComment(AddCommentParams params);
        void addMComment(AddMediaCommentParams params);
        void requestCommentListLogic(CommentListParams params);
        void requestMCommentList(RequestMCommentListParams params);
        /**
         * The media detail reaches the View as a plain MediaBean, while the news detail has its
         * own NewsDetailResult.
         */
        void requestMediaNewsDetail(MediaContentDetailParams params);
        void requestNewsDetailResult(NewsDetailParams params);
    }
}
