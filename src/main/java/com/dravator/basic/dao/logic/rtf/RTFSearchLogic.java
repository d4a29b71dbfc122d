/*
 * Runs a search against the rtf repository: RTFSearchParams cast from the common params go to
 * search() inside a LoadTask typed for ChoiceListResult, the same result type the choice and
 * all-program list logics use.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import task.LoadTask;

import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import logic.BaseLogic;

import news.repository.NewsRepository;

/**
 * 搜索
 */
public class RTFSearchLogic extends BaseLogic {

    /**
     * Set from getCommonParams in each constructor; any other params class throws
     * ClassCastException there.
     */
    private RTFSearchParams params;

    public RTFSearchLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (RTFSearchParams) getCommonParams();
    }

    public RTFSearchLogic(Context context,
                              RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (RTFSearchParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<ChoiceListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Params pass through unchanged; no validation happens before the repository call.
                return NewsRepository.getInstance(context).getRtfRepository().search(params);
            }
        });
    }


}
