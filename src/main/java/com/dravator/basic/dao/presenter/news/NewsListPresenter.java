/*
 * Loads pages of news content. requestNewsList sends its params under RequestNewsListLogic through
 * the base class's request path. handleSuccessReply hands a reply whose action equals that class's
 * name to the view as a NewsContentResult. Replies for any other action are ignored, and errors
 * are forwarded unchanged to the view's handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestNewsListLogic;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.news.NewsListWrapper;

import app.ipc.RemotePresenter;

public class NewsListPresenter extends RemotePresenter<NewsListWrapper.View> implements NewsListWrapper.Presenter {
    public NewsListPresenter(Context context, NewsListWrapper.View view) {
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
        // The cast assumes this action always carries a NewsContentResult; any other type would
        // fail here with a ClassCastException.
        if (RequestNewsListLogic.class.getName().equals(action)) {
            mView.handleNewsListResponse((NewsContentResult) result);
        }
    }

    @Override
    public void requestNewsList(NewsContentListParams params) {
        request(params, RequestNewsListLogic.class);
    }
}
