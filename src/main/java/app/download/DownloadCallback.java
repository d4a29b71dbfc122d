/*
 * Callback pair reporting a download's start and its finished target file.
 */
package app.download;

import java.io.File;

public interface DownloadCallback {
    void onStart();

    void onFinish(File target);
}
