/*
 * Defers one praise request: AddPraiseParams cast from getCommonParams at construction are passed
 * to NewsRepository.mediaAddPraise inside a LoadTask typed NewsPraiseBean, which invokeLogic hands
 * to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Praises a media account's content.
 */
public class MediaAddPraiseLogic extends BaseLogic {

    private AddPraiseParams params;

    public MediaAddPraiseLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // A different params class throws ClassCastException at construction; null is stored and
        // passed on.
        this.params = (AddPraiseParams) getCommonParams();
    }

    public MediaAddPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (AddPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // NewsPraiseBean is only the declared type; call() returns Object, so the compiler does
        // not check it against mediaAddPraise.
        this.fireConcurrenceTask(new LoadTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).mediaAddPraise(params);
            }
        });
    }
}
