/*
 * Casts the request params to EntryDetailParams and, when invokeLogic runs, hands
 * fireConcurrenceTask a LoadTask whose call() returns NewsRepository.getEntryDetail for them,
 * built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the detail of an entry (sign-up activity).
 */
public class RequestEntryDetailLogic extends BaseLogic {

    /**
     * Null if getCommonParams returned null, since casting null succeeds; it is then passed on as
     * is.
     */
    private EntryDetailParams params;

    public RequestEntryDetailLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (EntryDetailParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor apart from the RemoteCallbackList passed to BaseLogic.
     */
    public RequestEntryDetailLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (EntryDetailParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<EntryDetailResult>(defaultCallBack) {
            @Override
            public Object call() {
                // call() returns Object, so nothing here checks that the result is an
                // EntryDetailResult.
                return NewsRepository.getInstance(context).getEntryDetail(params);
            }
        });
    }
}
