/*
 * Pages a topic group's contents and follows or unfollows media accounts through three remote
 * logic calls. Each request method hands its params and one logic class to the base request.
 * handleSuccessReply picks the view callback by matching the reply's action to that class name.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.RequestTopicChannelListLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper;

import app.ipc.RemotePresenter;

/**
 * One group (channel) of a topic: its contents, and following the media accounts shown.
 */
public class TopicChannelListPresenter extends RemotePresenter<TopicChannelListWrapper.View> implements TopicChannelListWrapper.Presenter {

    public TopicChannelListPresenter(Context context, TopicChannelListWrapper.View view) {
        super(context, view);
    }

    public void requestTopicChannel(TopicChildrenArticleParams params) {
        request(params, RequestTopicChannelListLogic.class);
    }

    /**
     * Following and unfollowing both send FollowMediaParams; the reply handler passes the same
     * params back so the view knows which account changed.
     */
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
        // A reply whose action matches none of the three logic names is dropped.
        if (RequestTopicChannelListLogic.class.getName().equals(action)) {
            mView.handleTopicChannelList((NewsContentResult) result);
        } else if (FollowMediaLogic.class.getName().equals(action)) {
            // reqParam is cast back to FollowMediaParams, the type both follow methods send, so
            // the view can find the account that the reply is about.
            mView.handleAddFollowSubscribe((CommonResponse) result, (FollowMediaParams) reqParam);
        } else if (DelFollowMediaLogic.class.getName().equals(action)) {
            mView.handleCancelFollowSubscribe((CommonResponse) result, (FollowMediaParams) reqParam);
        }
    }
}
