/*
 * Runs NewsRepository.bindPrizePhone in a LoadTask fired by invokeLogic, and expects a
 * CommonResponse back. The parameter type is PrizeListParam, cast from the common params in each
 * constructor.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.PrizeListParam;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Binds the member's phone to the prize account.
 */
public class BindPrizePhoneLogic extends BaseLogic {

    /**
     * Typed as PrizeListParam, so whatever getCommonParams() returns must be that class or the
     * constructor throws. A null value passes through to the repository.
     */
    private PrizeListParam params;

    public BindPrizePhoneLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (PrizeListParam) getCommonParams();
    }

    public BindPrizePhoneLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (PrizeListParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).bindPrizePhone(params);
            }
        });
    }
}
