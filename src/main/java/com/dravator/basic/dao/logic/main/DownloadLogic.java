package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.dravator.basic.common.base.CommonResponse;

import app.network.ApiClient;
import logic.BaseLogic;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import task.LoadTask;

/**
 * Downloads the file at "download_url" into "download_file_path" (a folder; the file keeps the
 * url's last segment), sending the progress to the presenter as type-134 replies and the end
 * as the usual final reply.
 */
public class DownloadLogic extends BaseLogic {

    /** Reply type of download progress, as app.ipc.RemotePresenter reads it. */
    public static final int REPLY_DOWNLOAD_PROGRESS = 134;

    public DownloadLogic(Context context, Messenger remoteMessenger, Bundle bundle) {
        super(context, remoteMessenger, bundle);
    }

    public DownloadLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
        super(context, callbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        final String folder = bundle.getString("download_file_path");
        final String url = bundle.getString("download_url");
        this.fireConcurrenceTask(new LoadTask<Object>(defaultCallBack) {
            @Override
            public Object call() {
                try {
                    download(folder, url);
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

    /**
     * Fetches one url into the folder. Progress goes out at every read, with the result flag set
     * on the last one; a failed request throws, so the final reply carries the error.
     */
    public void download(String folder, String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = ApiClient.getInstance().client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                progress(url, 0, 0, false);
                throw new IOException("download failed: " + response.code() + " " + url);
            }
            File dir = new File(folder);
            dir.mkdirs();
            String name = url.substring(url.lastIndexOf('/') + 1);
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, name))) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    progress(url, done, total, false);
                }
            }
            progress(url, done, total < 0 ? done : total, true);
        }
    }

    private void progress(String url, long current, long total, boolean result) {
        Bundle data = new Bundle(bundle);
        data.putString("request_logic", url);
        data.putLong("download_currentSize", current);
        data.putLong("download_totalSize", total);
        data.putBoolean("download_result", result);
        reply(REPLY_DOWNLOAD_PROGRESS, data);
    }
}
