/*
 * Takes NewsLiveProgramParams from the request and, on invokeLogic, fires a LoadTask whose call()
 * returns NewsRepository.getLiveProgram for them. The result type NewsLiveProgramResponse comes
 * from the practice response package.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Loads the programme a channel is living now.
 */
public class NewsLiveProgramLogic extends BaseLogic {

    private NewsLiveProgramParams params;

    /**
     * The cast follows super(...). A params object of another class throws ClassCastException,
     * while null stays null.
     */
    public NewsLiveProgramLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (NewsLiveProgramParams) getCommonParams();
    }

    public NewsLiveProgramLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (NewsLiveProgramParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<NewsLiveProgramResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository result is returned as Object without change, null included.
                return NewsRepository.getInstance(context).getLiveProgram(params);
            }
        });
    }
}
