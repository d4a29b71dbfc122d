/*
 * Asks the server for the leader channel's group list on an io thread and hands the whole reply to
 * the view on the main thread, where the view chooses between one leader list and a tab per group.
 * A failure reaches the view as an error tagged with this class's name and code 0. Each
 * subscription is held in one disposable set that destroy clears before the base presenter is torn
 * down.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;

import app.api.ApiService;
import app.ipc.RemotePresenter;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The leader home: the leader channel's groups, which decide between one leader list and a
 * tab per group.
 */
public class LeaderHomePresenter extends RemotePresenter<LeaderHomeWrapper.View> implements LeaderHomeWrapper.Presenter {

    /**
     * Holds every Rx subscription this presenter starts, so that destroy can drop them all at
     * once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LeaderHomePresenter(Context context, LeaderHomeWrapper.View view) {
        super(context, view);
    }

    public void requestFirstLeaderChannel() {
        disposables.add(ApiClient.getInstance().createService(ApiService.class)
                .getLeaderChannelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null view drops the reply instead of throwing.
                    if (mView != null) {
                        mView.handleFirstLeaderChannel(result);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.handleError(false, LeaderHomePresenter.class.getName(), 0, e.getMessage());
                    }
                }));
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        // Passes an error report from the base presenter on to the view unchanged.
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public void destroy() {
        // Replies after the screen is gone are dropped.
        disposables.clear();
        // clear disposes the held subscriptions but leaves the set usable, and it runs before the
        // base presenter's own teardown.
        super.destroy();
    }
}
