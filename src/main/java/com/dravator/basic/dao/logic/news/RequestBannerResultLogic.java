/*
 * Casts the request params to CarouseListParams and, when invokeLogic runs, fires a LoadTask whose
 * call() returns NewsRepository.getCarouselListByPath for them, typed like the news lists as
 * NewsContentResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the carousel (banner) of a channel.
 */
public class RequestBannerResultLogic extends BaseLogic {

    /**
     * Set in both constructors and read only in call(); null if getCommonParams returned null.
     */
    private CarouseListParams params;

    public RequestBannerResultLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (CarouseListParams) getCommonParams();
    }

    /**
     * The RemoteCallbackList form; the rest matches the Messenger constructor.
     */
    public RequestBannerResultLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (CarouseListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // A new task is built on each invokeLogic, so each call gives fireConcurrenceTask
                // its own carousel request.
                return NewsRepository.getInstance(context).getCarouselListByPath(params);
            }
        });
    }
}
