/*
 * Turns the request's common params into OtherSiteParams and, when invoked, hands
 * fireConcurrenceTask a LoadTask whose call() returns NewsRepository.getOtherSiteConfig for them,
 * built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads another site's config, for content that comes from that site (its name and logo on
 * the item).
 */
public class RequestOtherSiteLogic extends BaseLogic {

    /**
     * This is null when getCommonParams returned null, since a cast of null succeeds; it is then
     * passed to the repository as is.
     */
    private OtherSiteParams params;

    public RequestOtherSiteLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (OtherSiteParams) getCommonParams();
    }

    /**
     * The RemoteCallbackList form. Apart from the second argument given to BaseLogic, it matches
     * the Messenger constructor.
     */
    public RequestOtherSiteLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (OtherSiteParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<OtherSiteResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getOtherSiteConfig(params);
            }
        });
    }
}
