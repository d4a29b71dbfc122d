/*
 * Casts the request params to NewsAddPraiseParams and, when invokeLogic runs, fires a LoadTask
 * whose call() returns NewsRepository.cancelNewsPraise for them, with defaultCallBack attached.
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
 * Takes back the praise of a news item; it sends the same parameters as NewsAddPraiseLogic.
 */
public class NewsCancelPraiseLogic extends BaseLogic {

    /**
     * Only the repository method separates this class from NewsAddPraiseLogic; the params and
     * result type match.
     */
    private NewsAddPraiseParams params;

    public NewsCancelPraiseLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (NewsAddPraiseParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor apart from the RemoteCallbackList given to BaseLogic.
     */
    public NewsCancelPraiseLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (NewsAddPraiseParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsPraiseBean>(defaultCallBack) {
            @Override
            public Object call() {
                // Nothing here checks that the item was praised before; each call sends a cancel.
                return NewsRepository.getInstance(context).cancelNewsPraise(params);
            }
        });
    }
}
