/*
 * Loads live-stream lists and sends live bookings by calling NewsApiService directly through
 * ApiClient, instead of the base class's request path that the sibling presenters use. Each public
 * method builds a params object and runs the call on Schedulers.io. It then moves to the Android
 * main thread, binds the stream through LifecycleTransformers with mView and the stored fragment,
 * and hands results to the view. requestLiveListByState zips five list calls into one
 * NewsLiveMergeData2, and the per-source onErrorReturn fallbacks let that merge finish even when
 * some calls fail.
 */
package com.dravator.basic.dao.presenter.news;

import app.network.ApiClient;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.api.NewsApiService;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.params.live.LiveListParam;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

import app.advert.LifecycleTransformers;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.ipc.RemotePresenter;

/**
 * Implements the LiveNewAppointWrapper contract; results reach the view through mView callbacks
 * rather than through handleSuccessReply.
 */
public class LiveNewAppointmentPresenter extends RemotePresenter<LiveNewAppointWrapper.View> implements LiveNewAppointWrapper.Presenter{
    /**
     * Passed with mView to LifecycleTransformers.bindViewOrFragment in each of the four request
     * methods; nothing else reads it.
     */
    private Fragment fragment;
    /**
     * The fragment is stored as given, with no null check.
     */
    public LiveNewAppointmentPresenter(Context context, LiveNewAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    /**
     * Builds one page of the live list for one live state; only requestLiveListByState uses it.
     * The trailing onErrorReturn ignores its throwable and gives a fresh NewsContentResult2,
     * the same as in the two helpers below.
     */
    private Observable<NewsContentResult2> getLiveRequestObservable(int liveState,int pageNum,int pageSize) {
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLiveState(liveState);
        return ApiClient.getInstance().createService(NewsApiService.class).getLiveList(params.getMapNotNull())
                .onErrorReturn(throwable -> new NewsContentResult2());
    }
    /**
     * Fetches the recommended live list with an empty BaseParam map. An error becomes an empty
     * result, so this source cannot end the zip in requestLiveListByState with an error.
     */
    private Observable<NewsContentResult2> getRecommendLiveRequestObservable() {
        BaseParam params = new BaseParam();
        return ApiClient.getInstance().createService(NewsApiService.class).getRecommendLiveListRx(params.getMapNotNull())
                .onErrorReturn(throwable -> new NewsContentResult2());
    }
    /**
     * Pages the slow live list. Like the other two helpers it never emits an error, only an empty
     * NewsContentResult2 in its place.
     */
    private Observable<NewsContentResult2> getSlowLiveRequestObservable(int pageNum,int pageSize) {
        LiveListParam params = new LiveListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        return ApiClient.getInstance().createService(NewsApiService.class).getSlowLiveListRx(params.getMapNotNull())
                .onErrorReturn(throwable -> new NewsContentResult2());
    }

    /**
     * Sends a booking call for liveId with the given type. The index is not sent to the server; it
     * is handed back to handleDoAdvance together with type once the call succeeds, so the view
     * knows which row to update.
     */
    @Override
    public void doAdvance(String liveId, int index, int type) {
        DoAdvanceNewParams params = new DoAdvanceNewParams();
        params.setLiveId(liveId);
        params.setType(type);
        ApiClient.getInstance().createService(NewsApiService.class).setLiveBookingRx(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindViewOrFragment(mView, fragment)).subscribe(
                new Observer<DoAdvanceNewResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DoAdvanceNewResult doAdvanceResult) {
                        // Only a status of 200 reaches the view. Any other status is dropped, and
                        // a network error only prints a stack trace, so in both cases the view
                        // hears nothing back.
                        if (doAdvanceResult.status == 200){
                            mView.handleDoAdvance(index, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * Loads one page for a given live state. The same LiveNewListParam feeds both endpoints: type
     * 2 sends it as a non-null map to getLiveList, and any other type sends the object itself to
     * getUserBookingLive.
     */
    @Override
    public void requestLiveList(int pageNum,int pageSize,int state,int type) {
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLiveState(state);

        Observable<NewsContentResult2> observable;
        if (type == 2) {
            observable = ApiClient.getInstance().createService(NewsApiService.class).getLiveList(params.getMapNotNull());
        } else {
            observable = ApiClient.getInstance().createService(NewsApiService.class).getUserBookingLive(params);
        }

        // This chain has no onErrorReturn, so failures reach onError below, unlike the helpers
        // used by requestLiveListByState. Of the two observeOn calls, the later one to the main
        // thread decides where the Observer runs.
        observable
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindViewOrFragment(mView, fragment)).subscribe(

                new Observer<NewsContentResult2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult2 result) {
                        mView.handleLiveResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Null is the failure signal here, so handleLiveResult must accept a null
                        // result.
                        mView.handleLiveResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * Fires five requests at once and combines them only after each has emitted one item. Because
     * every source swaps its error for an empty NewsContentResult2, a failed list shows up as an
     * empty slot in NewsLiveMergeData2 instead of failing the whole merge. The preview list (state
     * 1) asks for a fixed 60 items per page, while states 2 and 3 and the slow list use pageSize.
     */
    @Override
    public void requestLiveListByState(int pageNum) {
        // Merges preview, on-air, playback, recommended and slow live lists into one result
        Observable.zip(getLiveRequestObservable(1,pageNum,60), getLiveRequestObservable(2,pageNum, pageSize),
                getLiveRequestObservable(3,pageNum, pageSize), getRecommendLiveRequestObservable(), getSlowLiveRequestObservable(pageNum,pageSize),
                (previewResult,
                 onResult,
                 playbackResult,
                 recommendResult,
                 slowResult) -> {
                    // The lambda receives its arguments in the order the sources are listed:
                    // states 1, 2 and 3, then recommended, then slow. Reordering the sources would
                    // put each list into the wrong setter without any error.
                    NewsLiveMergeData2 newsLiveMergeData2 =  new NewsLiveMergeData2();
                    newsLiveMergeData2.setLivePreviewListResult(previewResult);
                    newsLiveMergeData2.setLiveOnListResult(onResult);
                    newsLiveMergeData2.setLivePlaybackResult(playbackResult);
                    newsLiveMergeData2.setLiveRecommendResult(recommendResult);
                    newsLiveMergeData2.setSlowLiveResult(slowResult);
                    return newsLiveMergeData2;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindViewOrFragment(mView, fragment)).subscribe(new Observer<NewsLiveMergeData2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsLiveMergeData2 mergeData) {
                mView.handleLiveMergeResult(mergeData);
            }

            @Override
            public void onError(Throwable e) {
                // With every source replacing its own errors, this is reached only by failures
                // after the sources, such as in the combiner. Unlike requestLiveList, the view is
                // not told.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }

        });

    }

    /**
     * Searches live items using the caller's params as a non-null map. It reports through the same
     * handleLiveResult callback as requestLiveList, including null on error, so the callback alone
     * does not tell the view whether a page came from a search or a list.
     */
    @Override
    public void requestSearchLiveList(LiveNewSearchListParams params)
    {
        ApiClient.getInstance().createService(NewsApiService.class).findLiveList(params.getMapNotNull()).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindViewOrFragment(mView, fragment)).subscribe(

                new Observer<NewsContentResult2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult2 result) {
                        mView.handleLiveResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLiveResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {

    }
}
