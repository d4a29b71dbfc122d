/*
 * Casts the request params to NewsAddPraiseParams and, on invokeLogic, fires a LoadTask whose
 * call() returns NewsRepository.addNewsPraise for them, with defaultCallBack attached.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Praises a news item.
 */
public class NewsAddPraiseLogic extends BaseLogic {

    /**
     * NewsCancelPraiseLogic reads the same params class, so one bundle layout serves both the
     * praise and its undo.
     */
    private NewsAddPraiseParams params;

    /**
     * getCommonParams is read after super(...). A params object of another class throws
     * ClassCastException.
     */
    public NewsAddPraiseLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (NewsAddPraiseParams) getCommonParams();
    }

    public NewsAddPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (NewsAddPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                // No check of the current praise state is made here; each call sends an add.
                return NewsRepository.getInstance(context).addNewsPraise(params);
            }
        });
    }
}
