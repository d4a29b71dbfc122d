// Stand-in for com.vector.update_app.HttpManager (update_app, not served).
package com.vector.update_app;

import java.io.File;
import java.util.Map;

/**
 * The network the update manager uses; the app supplies it.
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callback);

    void download(String url, String path, String fileName, FileCallback callback);

    /** Answer of a request. */
    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    /** Progress and end of a download. */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
