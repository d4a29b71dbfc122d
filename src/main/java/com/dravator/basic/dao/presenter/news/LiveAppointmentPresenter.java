/*
 * Fetches the live tab's lists straight from the HTTP API with RxJava rather than through the
 * remote logic. Each ResponseBody is parsed with JsonParser on an IO thread and delivered on the
 * main thread. requestLiveList serves one list, either by live state or from the member's
 * bookings, and hands the view null on failure. requestLiveListByState zips four lists into one
 * NewsLiveMergeData so the view redraws once. Each chain is bound through LifecycleTransformers to
 * the view or to the fragment held here, and the logic reply callbacks stay empty.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.live.LiveListParam;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;

import app.advert.JsonParser;
import app.advert.LifecycleTransformers;
import app.api.NewsApiService;
import app.ipc.RemotePresenter;
import app.network.ApiClient;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The live tab's lists from the scene (live) service: the lists by live state, the slow lives
 * and the member's bookings. Like LiveNewAppointmentPresenter it calls NewsApiService directly and
 * answers the view from its own subscribers, bound to the fragment's life.
 */
public class LiveAppointmentPresenter extends RemotePresenter<LiveAppointWrapper.View> implements LiveAppointWrapper.Presenter {

    /**
     * The fragment whose lifecycle bounds the subscriptions; it is passed to bindViewOrFragment
     * and used nowhere else.
     */
    private final Fragment fragment;

    public LiveAppointmentPresenter(Context context, LiveAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    /**
     * Asks the ApiClient singleton for the service on every call rather than holding one in a
     * field.
     */
    private NewsApiService api() {
        return ApiClient.getInstance().createService(NewsApiService.class);
    }

    /** One page of the lives in one state; a failed list is an empty one. */
    private Observable<NewsContentResult> byState(int liveState, int pageNum, int pageSize) {
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLiveState(liveState);
        // The onErrorReturn turns a failed request or a failed parse into an empty
        // NewsContentResult, so a zip built from this source does not fail because of it.
        return api().getLiveListByStateRx(params.getMapNotNull()).map(JsonParser::parseNewsContent)
                .onErrorReturn(throwable -> new NewsContentResult());
    }

    @Override
    public void requestLiveList(int pageNum, int pageSize, int state, int type) {
        Observable<ResponseBody> observable;
        // A type of 2 reads the list by live state; any other type reads the member's booking
        // list, sending the same page and state params.
        if (type == 2) {
            LiveNewListParam params = new LiveNewListParam();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setLiveState(state);
            observable = api().getLiveListByStateRx(params.getMapNotNull());
        } else {
            LiveNewListParam params = new LiveNewListParam();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setLiveState(state);
            observable = api().getMyAdvanceListRx(params.getMapNotNull());
        }
        // Parsing runs on the IO thread together with the request, and the view is called only
        // after observeOn has moved delivery to the main thread.
        observable.map(JsonParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        mView.handleLiveResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets null on failure and ends its loading state.
                        mView.handleLiveResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The preview list asks for 60 items at once; the others use the presenter's page size. A
     * list that fails comes back empty, so the others still show.
     */
    @Override
    public void requestLiveListByState(int pageNum) {
        // The slow lives come from their own endpoint and take a LiveListParam with no live state.
        LiveListParam slowParams = new LiveListParam();
        slowParams.setPageNum(pageNum);
        slowParams.setPageSize(pageSize);
        Observable<NewsContentResult> slow = api().getSceneSlowLiveListRx(slowParams.getMapNotNull())
                .map(JsonParser::parseNewsContent).onErrorReturn(throwable -> new NewsContentResult());
        // Zip waits for one result from each of the four sources and pairs them by position. State
        // 1 fills the preview slot, state 2 the on-air slot, state 3 the playback slot, and the
        // slow list its own slot. Reordering the arguments would file lists under the wrong tabs.
        Observable.zip(byState(1, pageNum, 60), byState(2, pageNum, pageSize), byState(3, pageNum, pageSize), slow,
                (previewResult, onResult, playbackResult, slowResult) -> {
                    NewsLiveMergeData data = new NewsLiveMergeData();
                    data.setLivePreviewListResult(previewResult);
                    data.setLiveOnListResult(onResult);
                    data.setLivePlaybackResult(playbackResult);
                    data.setSlowLiveResult(slowResult);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveMergeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsLiveMergeData data) {
                        mView.handleLiveMergeResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that reach this point are only logged; the view gets no callback,
                        // unlike the null that requestLiveList sends.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Every request answers through its own subscriber, so no logic reply reaches here. */
    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
    }

    /**
     * Left empty for the same reason as handleError.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String action, T result, P reqParam) {
    }
}
