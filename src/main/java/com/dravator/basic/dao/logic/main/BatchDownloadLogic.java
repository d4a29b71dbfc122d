package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import java.io.IOException;
import java.util.ArrayList;

import com.dravator.basic.common.base.CommonResponse;

import task.LoadTask;

/**
 * Downloads every url of the "download_url" list, one after another, into "download_file_path";
 * each url reports its own progress, and one final reply ends the batch.
 */
public class BatchDownloadLogic extends DownloadLogic {

    public BatchDownloadLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
    }

    public BatchDownloadLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        final String folder = bundle.getString("download_file_path");
        final ArrayList<String> urls = bundle.getStringArrayList("download_url");
        this.fireConcurrenceTask(new LoadTask<Object>(defaultCallBack) {
            @Override
            public Object call() {
                try {
                    if (urls != null) {
                        for (String url : urls) {
                            download(folder, url);
                        }
                    }
                } catch (IOException e) {
                    // DataLoader replies with the cause as the error.
                    throw new RuntimeException(e);
                }
                CommonResponse done = new CommonResponse();
                done.statusOK();
                return done;
            }
        });
    }
}
