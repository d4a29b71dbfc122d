/*
 * Contract for downloading files to a given file path, either one URL or a batch of URLs.
 */
package com.dravator.basic.dao.wrapper.user;

import java.util.ArrayList;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface DownloadWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The URL comes with each progress report, so reports from a batch can be told apart.
         * progress and max are longs, and done marks the last report.
         */
        void handleDownloadProcess(String url, long progress, long max, boolean done);
        void handleStartDownload();
    }

    interface Presenter extends IBasePresenter {
        void batchDownload(String filePath, ArrayList<String> urls);
        void download(String filePath, String url);
    }
}
