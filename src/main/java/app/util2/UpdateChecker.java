/*
 * Implements the update library's HttpManager on the app's shared OkHttp client from ApiClient:
 * asyncGet fetches the version text and download streams the package to disk. Both enqueue their
 * call, so the network work runs on OkHttp's threads. Each result, progress step or error is then
 * posted through one main-looper Handler, so the update manager's callbacks may touch the UI. A
 * failed call or a non-2xx status ends in onError with a message, not in onResponse.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import app.network.ApiClient;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The network of the update check: reads the version file and downloads the new package with the
 * app's own HTTP client. Every answer reaches the update manager on the main thread.
 */
public class UpdateChecker implements HttpManager {

    /**
     * OkHttp runs enqueue callbacks on its own worker threads; posting through this Handler moves
     * each answer onto the main thread, in the order it was posted.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void asyncGet(String url, Map<String, String> params, HttpManager.Callback callback) {
        // HttpUrl.parse gives null for text that is not an http or https address; that case is
        // reported straight away, on the calling thread, and no request is made.
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            callback.onError("bad url: " + url);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        // Each param becomes a query parameter added after any the url already has; e.g.
        // ".../v.json" with {a: b} gives ".../v.json?a=b".
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        ApiClient.getInstance().client.newCall(new Request.Builder().url(builder.build()).build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read fully into a string before posting because the
                        // try-with-resources closes it when this block ends; an error status also
                        // carries the body, e.g. code 404 with body "missing" gives "404 missing".
                        try (ResponseBody body = response.body()) {
                            String text = body == null ? "" : body.string();
                            if (response.isSuccessful()) {
                                main.post(() -> callback.onResponse(text));
                            } else {
                                main.post(() -> callback.onError(response.code() + " " + text));
                            }
                        } catch (IOException e) {
                            main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                        }
                    }
                });
    }

    /** Writes the package into path/fileName, telling the progress as a fraction of the size. */
    @Override
    public void download(String url, String path, String fileName, HttpManager.FileCallback callback) {
        ApiClient.getInstance().client.newCall(new Request.Builder().url(url).build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        File file = new File(path, fileName);
                        try (ResponseBody body = response.body()) {
                            if (!response.isSuccessful() || body == null) {
                                throw new IOException("download failed: " + response.code());
                            }
                            // contentLength is -1 when the server sends no length, which turns off
                            // the progress reports below.
                            long total = body.contentLength();
                            long done = 0;
                            File dir = file.getParentFile();
                            // Missing parent folders are made first; if they can't be made, the
                            // download fails before any byte is written.
                            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                                throw new IOException("no folder " + dir);
                            }
                            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                                byte[] buffer = new byte[8192];
                                int n;
                                while ((n = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, n);
                                    done += n;
                                    // An unknown length reports no fraction until the end.
                                    if (total > 0) {
                                        // Progress is computed after each read of up to 8192
                                        // bytes: with total 1,000,000, three full reads give done
                                        // 24,576 and progress 0.024576. The value sits in a local
                                        // so each posted lambda keeps its own step.
                                        float progress = done * 1f / total;
                                        main.post(() -> callback.onProgress(progress, total));
                                    }
                                }
                            }
                            // Posted only after the inner try has closed the output stream, so the
                            // file is complete on disk when the manager gets it.
                            main.post(() -> callback.onResponse(file));
                        } catch (IOException e) {
                            // A non-2xx status or a missing body lands here too, through the
                            // IOException thrown above, so every failure reaches the manager the
                            // same way.
                            main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                        }
                    }
                });
    }
}
