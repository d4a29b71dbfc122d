/*
 * Sends the params' query map to the news API's label content list. JsonParser turns the raw reply
 * into a content result; that map step sits before observeOn, so it runs on the io thread. The
 * result goes to the view on the main thread. Any failure, a parse failure included, reaches the
 * view as an error with this class's name and code 0.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;

import app.advert.JsonParser;
import app.api.NewsApiService;
import app.ipc.RemotePresenter;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A leader's news: the contents tagged with the leader's label, one page per request.
 */
public class LeaderNewsContentPresenter extends RemotePresenter<LeaderNewsContentWrapper.View> implements LeaderNewsContentWrapper.Presenter {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public LeaderNewsContentPresenter(Context context, LeaderNewsContentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public void requestLeaderNewsContent(LeaderNewsContentParams params) {
        // Each call starts a new request, and nothing here cancels an earlier page still in
        // flight.
        disposables.add(ApiClient.getInstance().createService(NewsApiService.class)
                .getLabelContentDetailListRx(params.getMap())
                .map(JsonParser::parseContentResult)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mView != null) {
                        // A null view drops the page instead of throwing.
                        mView.handleLeaderNewsContent(result);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.handleError(false, LeaderNewsContentPresenter.class.getName(), 0, e.getMessage());
                    }
                }));
    }

    @Override
    public void destroy() {
        // Pages that arrive after the screen is gone are dropped.
        disposables.clear();
        // The disposables are cleared first, so no page reaches the view during or after the base
        // teardown.
        super.destroy();
    }
}
