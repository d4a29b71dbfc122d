package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

import app.ipc.RemotePresenter;

/**
 * What a news list does with its items besides loading them: praise and un-praise a news item or a
 * media account's content, follow and unfollow a media account. The base presenter keeps the
 * local follow store and the praised id in step; this one hands each reply to the list.
 */
public class BaseNewsListFragmentPresenter extends RemotePresenter<BaseNewsListFragmentWrapper.View> implements BaseNewsListFragmentWrapper.Presenter {

    public BaseNewsListFragmentPresenter(Context context, BaseNewsListFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Media praises answer the same bean as news praises, so the list handles them alike.
        if (NewsAddPraiseLogic.class.getName().equals(action) || MediaAddPraiseLogic.class.getName().equals(action)) {
            mView.handleAddPraise((NewsPraiseBean) result);
        } else if (NewsCancelPraiseLogic.class.getName().equals(action) || MediaDelPraiseLogic.class.getName().equals(action)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (FollowMediaLogic.class.getName().equals(action)) {
            mView.handleAddSubscribe((CommonResponse) result, (FollowMediaParams) reqParam);
        } else if (DelFollowMediaLogic.class.getName().equals(action)) {
            mView.handleDelSubscribe((CommonResponse) result, (FollowMediaParams) reqParam);
        }
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }
}
