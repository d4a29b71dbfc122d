/*
 * Uploads the avatar described by UploadHeadImgParams through NewsRepository.uploadHeadImg,
 * expecting an UploadHeadImgResult. The params are cast from getCommonParams() right after the
 * BaseLogic constructor receives its Messenger or RemoteCallbackList. invokeLogic sends them as
 * one LoadTask on defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Uploads a new avatar and answers its address.
 */
public class UploadHeadImgLogic extends BaseLogic {

    private UploadHeadImgParams params;

    public UploadHeadImgLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (UploadHeadImgParams) getCommonParams();
    }

    public UploadHeadImgLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (UploadHeadImgParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new LoadTask<UploadHeadImgResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched through getInstance(context) inside call(), so it is
                // looked up when the task runs, not at construction.
                return NewsRepository.getInstance(context).uploadHeadImg(params);
            }
        });
    }
}
