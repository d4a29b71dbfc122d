/*
 * Starts single or batch downloads through a remote request and relays progress and errors to the
 * view. Each start method first tells the view a download began, then packs the target path, the
 * URL or URLs and the logic class name into a Bundle for requestData. The class name under
 * request_logic chooses which handler runs, and the reply handler matches on those same names.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.logic.main.DownloadLogic;
import com.dravator.basic.dao.wrapper.user.DownloadWrapper;

import java.util.ArrayList;

import app.ipc.RemotePresenter;

public class DownloadPresenter extends RemotePresenter<DownloadWrapper.View> implements DownloadWrapper.Presenter {
    public DownloadPresenter(Context context, DownloadWrapper.View view) {
        super(context, view);
    }

    @Override
    public void download(String filePath, String url) {
        mView.handleStartDownload();
        Bundle bundle = new Bundle();
        bundle.putString("download_file_path", filePath);
        bundle.putString("download_url", url);
        bundle.putString("request_logic", DownloadLogic.class.getName());
        requestData(bundle);
    }

    @Override
    public void batchDownload(String filePath, ArrayList<String> urls) {
        mView.handleStartDownload();
        Bundle bundle = new Bundle();
        bundle.putString("download_file_path", filePath);
        // This is the same key as in the single download, but here it holds a string list, so the
        // logic named below must read it as a list.
        bundle.putStringArrayList("download_url", urls);
        bundle.putString("request_logic", BatchDownloadLogic.class.getName());
        requestData(bundle);
    }


    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T responseInfo, P logicParam) {
        if (DownloadLogic.class.getName().equals(logicName)) {

        } else if (BatchDownloadLogic.class.getName().equals(logicName)) {

        }
    }

    @Override
    public void handleError(boolean isRequestFailed, String logicName, int errorType, String msg) {
        mView.handleError(isRequestFailed, logicName, errorType, msg);
    }

    /**
     * Passes url, progress, max and done straight to the view without scaling them.
     */
    @Override
    public void handleDownloadProcess(String url, long progress, long max, boolean done) {
        mView.handleDownloadProcess(url, progress, max, done);
    }
}
