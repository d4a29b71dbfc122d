/*
 * Calls the rtf repository's requestEPG with EPGParams cast from the common params, inside a
 * LoadTask typed for EPGResult that invokeLogic submits.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 节目预告列表
 */
public class RequestEPGLogic extends BaseLogic {

    /**
     * Holds the cast common params; another params class throws ClassCastException in either
     * constructor.
     */
    private EPGParams params;

    public RequestEPGLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (EPGParams) getCommonParams();
    }


    public RequestEPGLogic(Context context,
                               RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (EPGParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // The task gets defaultCallBack; the repository call itself waits until call() is
        // executed.
        this.fireConcurrenceTask(new LoadTask<EPGResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).getRtfRepository().requestEPG(params);
            }
        });
    }


}
