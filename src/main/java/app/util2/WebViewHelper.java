package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells whether a page's address answers before a screen opens it. The agreement and privacy
 * links have a first address and a fallback: the first opens when it answers, else the fallback
 * (an address that can't be reached from the user's region answers nothing).
 */
public final class WebViewHelper {

    /** Gets the answer on the main thread. */
    public interface Callback {
        void onResult(boolean reachable);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private WebViewHelper() {
    }

    /**
     * Asks the address with a HEAD request; a successful status (2xx/3xx) means reachable.
     * A failed connection or an error status means not.
     */
    public static void checkUrlReachable(String url, Callback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).head().build();
        } catch (IllegalArgumentException e) {
            // Not a web address: nothing to reach.
            MAIN.post(() -> callback.onResult(false));
            return;
        }
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onResult(false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.code() < 400;
                response.close();
                MAIN.post(() -> callback.onResult(ok));
            }
        });
    }

    public static void checkAvailable(String url, Callback callback) {
        checkUrlReachable(url, callback);
    }

    public static void resolveUrl(String url, Callback callback) {
        checkUrlReachable(url, callback);
    }

    /** The mainland page answers only inside the mainland region, so reaching it tells the region. */
    public static void checkRegionChineseMainlandNew(String url, Callback callback) {
        checkUrlReachable(url, callback);
    }
}
