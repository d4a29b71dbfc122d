/*
 * Loads the detail and comment list of a news or media item, and posts comments, through the base
 * class's request path. Each request method pairs its params with one logic class.
 * handleSuccessReply matches the reply's action against those class names, casts the result to the
 * matching type and calls the matching view method. News and media items have parallel request
 * methods, both comment-posting actions end in the same handleAddComment callback, and errors are
 * forwarded unchanged to the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.news.RequestCommentListLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.AddMCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MCommentListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.wrapper.news.NewsCommentWrapper;

import app.ipc.RemotePresenter;

public class NewsCommentDetailPresenter extends RemotePresenter<NewsCommentWrapper.View> implements NewsCommentWrapper.Presenter{
    /**
     * Set and read only through the getter and setter below; no request method here reads it.
     */
    private int mContentType;
    public NewsCommentDetailPresenter(Context context, NewsCommentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action,
                                                                                  T result,
                                                                                  P reqParam) {
        // Three branches compare with String.equals and three with TextUtils.equals. With a
        // non-null class name on the left, both return false for a null action, so a null action
        // reaches no branch. An action that names none of these classes is ignored.
        if (RequestNewsDetailLogic.class.getName().equals(action)) {
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (RequestCommentListLogic.class.getName().equals(action)) {
            mView.handleCommentListParams((CommentListResult) result);
        } else if(AddCommentLogic.class.getName().equals(action)){
            // Posting a news comment and posting a media comment share this callback, so the call
            // alone does not tell the view which kind of comment was added.
            mView.handleAddComment((CommonResponse) result);
        }else if(TextUtils.equals(RequestMediaContentDetailLogic.class.getName(),action)){
            // Media detail comes back as a MediaBean rather than a NewsDetailResult, so it has its
            // own view callback; media comment lists likewise come back as MediaCommentResult.
            mView.handleMediaNewsDetail((MediaBean) result);
        }else if(TextUtils.equals(AddMCommentLogic.class.getName(),action)){
            mView.handleAddComment((CommonResponse) result);
        }else if(TextUtils.equals(MCommentListLogic.class.getName(),action)){
            mView.handleMCommentList((MediaCommentResult) result);
        }
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        // Sends the params under RequestNewsDetailLogic; the reply returns through the first
        // branch of handleSuccessReply.
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestCommentListLogic(CommentListParams params) {
        request(params, RequestCommentListLogic.class);
    }

    @Override
    public void addComment(AddCommentParams params) {
        request(params, AddCommentLogic.class);
    }

    public int getmContentType() {
        return mContentType;
    }

    public void setmContentType(int mContentType) {
        this.mContentType = mContentType;
    }

    @Override
    public void requestMediaNewsDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestMCommentList(RequestMCommentListParams params) {
        // Media comment lists use MCommentListLogic, whose reply goes to handleMCommentList rather
        // than handleCommentListParams.
        request(params, MCommentListLogic.class);
    }

    @Override
    public void addMComment(AddMediaCommentParams params) {
        request(params, AddMCommentLogic.class);
    }
}
