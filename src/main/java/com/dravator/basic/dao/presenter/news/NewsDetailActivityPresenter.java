/*
 * Drives an article detail screen: it loads the detail, adds and cancels collects and praises, and
 * fetches text info, all through the base class's request path. Each request method sends its
 * params under one logic class. handleSuccessReply casts the result according to the class named
 * by the reply's action and calls the matching view method. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;

import app.ipc.RemotePresenter;

public class NewsDetailActivityPresenter extends RemotePresenter<NewsDetailActivityWrapper.View> implements NewsDetailActivityWrapper.Presenter {
    /**
     * Written only by setContentType.
     */
    private int mContentType;

    public NewsDetailActivityPresenter(Context context, NewsDetailActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Collect and praise each come as an add and cancel pair that returns the same bean type,
        // NewsCollectBean or NewsPraiseBean. The view tells add from cancel only by which callback
        // is called. Actions naming none of these classes are dropped.
        if (RequestNewsDetailLogic.class.getName().equals(action)) {
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (AddCollectLogic.class.getName().equals(action)) {
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (CancelCollectLogic.class.getName().equals(action)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        } else if (NewsAddPraiseLogic.class.getName().equals(action)) {
            mView.handleAddPraise((NewsPraiseBean) result);
        } else if (NewsCancelPraiseLogic.class.getName().equals(action)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (GetArticlesTxtInfoLogic.class.getName().equals(action)) {
            mView.handleArticlesTxtInfo((GetArticlesTxtInfoResponse) result);
        }
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void setContentType(int contentType) {
        mContentType = contentType;
    }

    @Override
    public void addCollect(AddCollectParams params) {
        // Collect and cancel-collect take different params types, AddCollectParams and
        // CancelCollectParams, each under its own logic class.
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    /**
     * Cancelling a praise takes the same NewsAddPraiseParams type as adding one; only the logic
     * class, NewsCancelPraiseLogic, differs.
     */
    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        // Text info replies come back as GetArticlesTxtInfoResponse and reach the view through
        // handleArticlesTxtInfo.
        request(params, GetArticlesTxtInfoLogic.class);
    }

    @Override
    public void getAdList(String siteCode) {

    }
}
