package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

import app.api.UserApi;
import app.ipc.RemotePresenter;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The city services of a service page, read from the services file the page names (a JSON file
 * on the media host, fetched by its full address).
 */
public class ServiceListPresenter extends RemotePresenter<ServiceListWrapper.View> implements ServiceListWrapper.Presenter {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public ServiceListPresenter(Context context, ServiceListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
        mView.handleError(isforbidden, action, errorCode, msg);
    }

    @Override
    public void requestServiceListResultJson(String jsonUrl) {
        disposables.add(ApiClient.getInstance().createService(UserApi.class)
                .getAppServiceList(jsonUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (mView != null) {
                        mView.handleServiceListResultJson(result);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.handleError(false, jsonUrl, 0, e.getMessage());
                    }
                }));
    }

    @Override
    public void destroy() {
        // Replies after the page is gone are dropped.
        disposables.clear();
        super.destroy();
    }
}
