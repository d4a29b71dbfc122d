/*
 * Loads a video channel's info and pages its videos through remote logic, and fetches the videos'
 * counts directly from the HTTP API with RxJava. The two logic replies come back through
 * handleSuccessReply by action name. The counts skip that path and go to the view from their own
 * subscriber on the main thread. A counts failure therefore never reaches handleError; it is only
 * logged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListLogic;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper;

import app.api.NewsApiService;
import app.ipc.RemotePresenter;
import app.network.ApiClient;
import app.util.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A short-video channel's home: the channel, its videos page by page, and the counts (reads,
 * praises ...) of the videos shown.
 */
public class VideoChannelPresenter extends RemotePresenter<ChannelInfoWrapper.View> implements ChannelInfoWrapper.Presenter {

    public VideoChannelPresenter(Context context, ChannelInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        request(params, RequestChannelInfoLogic.class);
    }

    /**
     * Pages come from RequestNewsListLogic, with the paging values carried in
     * NewsContentListParams.
     */
    @Override
    public void requestNewsList(NewsContentListParams params) {
        request(params, RequestNewsListLogic.class);
    }

    /**
     * The counts of the listed videos, named "id_type" and comma separated. They come straight
     * from the statistics service; a failure leaves the counts as shown.
     */
    @Override
    public void requestNewsProperties(String contentIds) {
        // The caller builds the id list; this method only wraps it in NewsPropertiesParams to make
        // the query map.
        NewsPropertiesParams params = new NewsPropertiesParams();
        params.setContentIds(contentIds);
        // The mView check below skips delivery if the view field is null when the reply lands.
        ApiClient.getInstance().createService(NewsApiService.class)
                .getStatisticsCountBatchRx(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mView != null) {
                        mView.handleNewsProperties(result);
                    }
                }, e -> Logger.error("VideoChannelPresenter counts failed: " + e));
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
        // Channel info and the news list are told apart by logic class name; the counts never
        // arrive here because they bypass request.
        if (RequestChannelInfoLogic.class.getName().equals(action)) {
            mView.handleChannelInfo((ChannelInfoResponse) result);
        } else if (RequestNewsListLogic.class.getName().equals(action)) {
            mView.handleNewsListResponse((NewsContentResult) result);
        }
    }
}
