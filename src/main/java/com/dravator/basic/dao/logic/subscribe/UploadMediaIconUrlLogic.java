/*
 * Uploads a media account's icon through NewsRepository.uploadMediaIcon, expecting an
 * UploadHeadImgResult. The parameter object is an UploadMissiveParams, cast from the base class's
 * common params in whichever constructor is used.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;

import logic.BaseLogic;
import news.repository.NewsRepository;
import task.LoadTask;

/**
 * Uploads a media account's icon or photo and answers its address.
 */
public class UploadMediaIconUrlLogic extends BaseLogic {

    /**
     * Cast in both constructors, so a mismatched type fails there with ClassCastException.
     */
    private UploadMissiveParams params;

    public UploadMediaIconUrlLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
        this.params = (UploadMissiveParams) getCommonParams();
    }

    public UploadMediaIconUrlLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
        this.params = (UploadMissiveParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        // invokeLogic itself returns nothing, so any upload result has to come through the
        // LoadTask, which is built on defaultCallBack.
        this.fireConcurrenceTask(new LoadTask<UploadHeadImgResult>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsRepository.getInstance(context).uploadMediaIcon(params);
            }
        });
    }
}
