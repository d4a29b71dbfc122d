package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.download.DownloadCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The splash adverts' pictures and videos, downloaded into the ad cache folder in the background
 * so the next start can show them at once. A file is named by the MD5 of its URL.
 */
public class AdFileCache {

    private static final AdFileCache INSTANCE = new AdFileCache();

    private final OkHttpClient client = new OkHttpClient();
    private final Set<String> running = Collections.synchronizedSet(new HashSet<>());

    private AdFileCache() {
    }

    public static AdFileCache getInstance() {
        return INSTANCE;
    }

    /** The cache file name of url: its MD5 plus the URL's extension. */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        int dot = path.lastIndexOf('.');
        String ext = dot > path.lastIndexOf('/') && dot >= 0 ? path.substring(dot) : "";
        return Md5Utils2.md5(url) + ext;
    }

    public static boolean isCached(String url, String dir) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir)) {
            return false;
        }
        File file = new File(dir, getFileName(url));
        return file.exists() && file.length() > 0;
    }

    /**
     * Downloads url into dir on a background thread, once at a time per URL; the file appears
     * under its name only when complete. callback may be null.
     */
    public void download(final String url, final String dir, final DownloadCallback callback) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir) || isCached(url, dir) || !running.add(url)) {
            return;
        }
        new Thread(() -> {
            File target = new File(dir, getFileName(url));
            File tmp = new File(dir, target.getName() + ".tmp");
            try {
                if (callback != null) {
                    callback.onStart();
                }
                FileUtils.createParentDirs(target);
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                if (tmp.renameTo(target) && callback != null) {
                    callback.onFinish(target);
                }
            } catch (Exception e) {
                Logger.error("ad download failed", url, e);
                tmp.delete();
            } finally {
                running.remove(url);
            }
        }, "ad-cache").start();
    }
}
