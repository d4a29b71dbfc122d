/*
 * Drives a topic list page through eight remote logic calls: the topic JSON, live programmes, news
 * and media praise, and media follows. Each public method only pairs its params with one logic
 * class for the base request. handleSuccessReply then maps the reply's action back to one view
 * callback. A failure from any of these calls reaches the view through handleError with its action
 * name, which the view can use to tell them apart.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper;

import app.ipc.RemotePresenter;

/**
 * A topic shown as one list: the topic's file page by page, the programmes on air of its radio and
 * TV items, praising items and following their media accounts.
 */
public class TopicListDetailPresenter extends RemotePresenter<TopicListDetailWrapper.View> implements TopicListDetailWrapper.Presenter {

    public TopicListDetailPresenter(Context context, TopicListDetailWrapper.View view) {
        super(context, view);
    }

    public void requestTopicDetail(boolean isNeedEmptyView, TopicArticleParams params) {
        // The empty-view choice stays with the view; the request is the same either way.
        request(params, RequestTopicDetailJsonLogic.class);
    }

    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    /**
     * addPraise and cancelPraise send the same NewsAddPraiseParams; only the logic class decides
     * whether the praise is added or removed.
     */
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    /**
     * News praise and media praise use different logics and param types, but both replies end in
     * the same handleAddPraise and handleCancelPraise callbacks.
     */
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // The actions are checked in a fixed order, but each action matches only one class name,
        // so the order does not change the outcome. A new request needs its own branch here, or
        // its reply is ignored.
        if (RequestTopicDetailJsonLogic.class.getName().equals(action)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) result);
        } else if (NewsLiveProgramLogic.class.getName().equals(action)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) result);
        } else if (NewsAddPraiseLogic.class.getName().equals(action)) {
            mView.handleAddPraise((NewsPraiseBean) result);
        } else if (NewsCancelPraiseLogic.class.getName().equals(action)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (MediaAddPraiseLogic.class.getName().equals(action)) {
            // Media praise replies are also cast to NewsPraiseBean, so both praise logics must
            // reply with that type.
            mView.handleAddPraise((NewsPraiseBean) result);
        } else if (MediaDelPraiseLogic.class.getName().equals(action)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (FollowMediaLogic.class.getName().equals(action)) {
            // The follow params come back unchanged as reqParam so the view can mark the account
            // that was followed.
            mView.handleAddFollowSubscribe((CommonResponse) result, (FollowMediaParams) reqParam);
        } else if (DelFollowMediaLogic.class.getName().equals(action)) {
            mView.handleCancelFollowSubscribe((CommonResponse) result, (FollowMediaParams) reqParam);
        }
    }
}
