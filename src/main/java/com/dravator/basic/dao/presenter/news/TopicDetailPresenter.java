/*
 * Requests a topic's detail JSON through RequestTopicDetailJsonLogic and hands the resulting
 * TopicDetailJsonResponse to the view. Errors are passed straight on. TopicListDetailPresenter
 * sends the same logic with the same params type.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper;

import app.ipc.RemotePresenter;

/**
 * A topic's detail page: the topic's file with its first contents.
 */
public class TopicDetailPresenter extends RemotePresenter<TopicDetailWrapper.View> implements TopicDetailWrapper.Presenter {

    public TopicDetailPresenter(Context context, TopicDetailWrapper.View view) {
        super(context, view);
    }

    public void requestTopicDetail(TopicArticleParams params) {
        request(params, RequestTopicDetailJsonLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // The reply is cast only when the action is this logic's class name, so a reply from any
        // other logic never reaches this cast.
        if (RequestTopicDetailJsonLogic.class.getName().equals(action)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) result);
        }
    }
}
