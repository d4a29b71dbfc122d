/*
 * Defers one unfollow request: FollowMediaParams cast from getCommonParams at construction are
 * passed to NewsRepository.delFollowMedia inside a LoadTask typed CommonResponse, which
 * invokeLogic hands to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.common.base.CommonResponse;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Unfollows a media account.
 */
public class DelFollowMediaLogic extends BaseLogic {

    private FollowMediaParams params;

    public DelFollowMediaLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        // FollowMediaLogic casts to the same FollowMediaParams; only the repository method differs
        // between the two.
        this.params = (FollowMediaParams) getCommonParams();
    }

    public DelFollowMediaLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (FollowMediaParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Looked up through NewsRepository.getInstance(context) each time call() runs,
                // with the result returned unchanged.
                return NewsRepository.getInstance(context).delFollowMedia(params);
            }
        });
    }
}
