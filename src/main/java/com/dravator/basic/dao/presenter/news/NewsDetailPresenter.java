/*
 * Backs a detail screen covering the article, related recommendations, collect, praise, and
 * following or unfollowing the item's media source. Request methods send params through the base
 * class under one logic class each, and handleSuccessReply maps the reply's action back to a cast
 * and a view callback. Two paths differ. requestRelatedContent sends only when the application
 * does not report containing "TCAudienceActivity". requestHtml skips the base class and fetches a
 * URL with OkHttpUtils on its own thread.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.module_uar.bean.response.UarBaseResponse;

import http.OkHttpUtils;

import app.ipc.RemotePresenter;

import app.jsbridge2.JsonUtils;

public class NewsDetailPresenter extends RemotePresenter<DetailWrapper.View> implements DetailWrapper.Presenter {
    /**
     * Written only by setContentType.
     */
    private int mContentType;

    public NewsDetailPresenter(Context context, DetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Follow and unfollow both return a CommonResponse but reach separate callbacks, and
        // related content comes back as NewsContentResult. An action naming none of these classes
        // is ignored.
        if (RequestNewsDetailLogic.class.getName().equals(action)) {
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (AddCollectLogic.class.getName().equals(action)) {
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (CancelCollectLogic.class.getName().equals(action)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        } else if (GetRelatedRecomListLogic.class.getName().equals(action)) {
            mView.handleRelatedContent((NewsContentResult) result);
        } else if (NewsAddPraiseLogic.class.getName().equals(action)) {
            mView.handleAddPraise((NewsPraiseBean) result);
        } else if (NewsCancelPraiseLogic.class.getName().equals(action)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (FollowMediaLogic.class.getName().equals(action)) {
            mView.handleFollowMedia((CommonResponse) result);
        } else if (DelFollowMediaLogic.class.getName().equals(action)) {
            mView.handleDelMedia((CommonResponse) result);
        }
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestRelatedContent(GetRelatedRecomListParams params) {
        // The related list is requested only while BaseApplication.instance().isContains returns
        // false for "TCAudienceActivity". Otherwise the call does nothing, and the view gets no
        // related-content callback and no error.
        if (!BaseApplication.instance().isContains("TCAudienceActivity")) {
            request(params, GetRelatedRecomListLogic.class);
        }
    }

    @Override
    public void setContentType(int contentType) {
        mContentType = contentType;
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        // Following and unfollowing take the same FollowMediaParams.
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelMedia(FollowMediaParams params) {
        // Only the logic class, DelFollowMediaLogic, tells this apart from requestFollowMedia.
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // Add and cancel praise both take NewsAddPraiseParams; the logic class picks the action.
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }



    @Override
    public void requestHtml(final String url) {
        // A new plain Thread is started on every call, outside both the base request path and the
        // Rx schedulers. No lifecycle binding or handleError callback applies to this fetch.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final OkHttpUtils okHttpUtils = new OkHttpUtils.Builder()
                        .url(url).build();
                // The response body is read as a string and parsed into a UarBaseResponse through
                // JsonUtils.string2Obj.
                UarBaseResponse crtBaseResponse = JsonUtils.string2Obj(okHttpUtils.getResponseString(), UarBaseResponse.class);

            }
        }).start();

    }
}
