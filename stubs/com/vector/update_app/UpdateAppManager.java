// Stand-in for com.vector.update_app.UpdateAppManager (update_app, not served).
package com.vector.update_app;

import android.app.Activity;
import android.text.TextUtils;

import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.io.File;
import java.util.HashMap;

/**
 * Checks the update URL through the app's HttpManager and reports whether a newer version is
 * there; download() fetches the package into the app's cache folder.
 */
public class UpdateAppManager {

    private final Builder builder;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        if (builder.httpManager == null || TextUtils.isEmpty(builder.updateUrl)) {
            callback.onAfter();
            callback.noNewApp();
            return;
        }
        // The check names the app's version, which the server compares with its newest one.
        HashMap<String, String> params = new HashMap<>();
        try {
            params.put("version", builder.activity.getPackageManager()
                    .getPackageInfo(builder.activity.getPackageName(), 0).versionName);
        } catch (Exception e) {
            // no activity or package: the check asks without a version
        }
        builder.httpManager.asyncGet(builder.updateUrl, params, new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = callback.parseJson(result);
                updateApp = bean;
                if (bean != null && bean.isUpdate()) {
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp();
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp();
            }
        });
    }

    /** Fetches the found package; nothing happens before a check found one. */
    public void download() {
        if (updateApp == null || TextUtils.isEmpty(updateApp.getApkFileUrl()) || builder.activity == null) {
            return;
        }
        String url = updateApp.getApkFileUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        // Progress and the finished file are ignored here, so nothing is installed, unlike
        // update_app, whose download by default installs the package.
        builder.httpManager.download(url, builder.activity.getCacheDir().getAbsolutePath(), name,
                new HttpManager.FileCallback() {
                    @Override
                    public void onProgress(float progress, long total) {
                    }

                    @Override
                    public void onResponse(File file) {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }

    /**
     * Collects the manager's options.
     */
    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private int themeColor;
        private boolean hideDialogOnDownloading;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder hideDialogOnDownloading() {
            hideDialogOnDownloading = true;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
