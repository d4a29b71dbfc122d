/*
 * Builds and holds one shared OkHttp client with a Retrofit instance over it, plus a lazily built
 * media Retrofit that uses one-second timeouts. The constructor runs setup, which calls
 * initClient. addInterceptor2 reruns initClient to rebuild client and retrofit with one extra
 * application interceptor, replacing both fields. At the network layer every response body is
 * wrapped in a ProgressResponseBody that reports to whatever progressListener holds when that
 * response passes. Both Retrofit instances send calls through a BaseUrlCallFactory whose
 * resolveBaseUrl swaps the fixed host prefix for a per-call base URL when a non-empty one is
 * supplied.
 */
package app.network;

import retrofit2.Retrofit;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import progress.ProgressResponseBody;

import app.util.Logger;

/**
 * Process-wide holder of the shared OkHttp client and the two Retrofit instances built on it; reach it
 * through getInstance().
 */
public class ApiClient {

    /**
     * Timeouts in seconds for the main client; the media Retrofit uses one second for all three
     * instead.
     */
    public static final int CONNECT_TIMEOUT = 10;
    public static final int WRITE_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 60;
    /**
     * Replaced on every initClient call. The media Retrofit copies this client once, on the first
     * getMediaRetrofit call, so later rebuilds do not reach it.
     */
    public OkHttpClient client;
    public Retrofit retrofit;
    public Retrofit mediaRetrofit;

    public ProgressObserver downloadListener;
    /**
     * Read by interceptWithProgress for each response, so a new listener applies to bodies wrapped
     * after it is set; a null value is handed to ProgressResponseBody as is.
     */
    public ProgressListener progressListener;

    /**
     * INSTANCE is created when this holder class is first initialized, which normally happens on
     * the first getInstance call, so the shared client is built lazily and once.
     */
    public static class SingletonHolder {
        public static final ApiClient INSTANCE = new ApiClient();

        public static ApiClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Builds the client at once; because the constructor is public, each new ApiClient gets its
     * own client and Retrofit, separate from the singleton's.
     */
    public ApiClient() {
        setup();
    }

    public static ApiClient getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Uses the retrofit held at call time; services created before an addInterceptor2 call stay
     * bound to the older client.
     */
    public <T> T createService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * Only forwards the value to Logger.info, exactly as log does.
     */
    public static void checkNotNull(Object o) {
        Logger.info(o);
    }

    public static void log(Object o) {
        Logger.info(o);
    }

    /**
     * Builds the media Retrofit on the first call and returns the cached one on every later call.
     */
    public Retrofit getMediaRetrofit() {
        if (mediaRetrofit == null) {

            // In Retrofit, client() only sets the call factory, so the callFactory below replaces
            // it. Requests therefore run through a copy of the shared client, with all its
            // interceptors and one-second timeouts.
            mediaRetrofit = new Retrofit.Builder()
                    .client(
                            new OkHttpClient.Builder()
                                    .connectTimeout(1, TimeUnit.SECONDS)
                                    .writeTimeout(1, TimeUnit.SECONDS)
                                    .readTimeout(1, TimeUnit.SECONDS).build()
                    )
                    .baseUrl("https://media.newsapp.example/")
                    .callFactory(new BaseUrlCallFactory(client.newBuilder()
                            .connectTimeout(1, TimeUnit.SECONDS)
                            .writeTimeout(1, TimeUnit.SECONDS)
                            .readTimeout(1, TimeUnit.SECONDS).build()) {
                        @Override
                        public HttpUrl resolveBaseUrl(String baseUrl, Request request) {
                            if (!TextUtils.isEmpty(baseUrl)) {
                                return HttpUrl.get(request.url().toString().replace("https://media.newsapp.example/", baseUrl));
                            }
                            return request.url();
                        }
                    })
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                    .build();
        }
        return mediaRetrofit;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Final because the constructor calls it, so a subclass cannot override it.
     */
    public final void setup() {
        initClient(null);
    }

    /**
     * The optional interceptor is added after SignatureInterceptor, so in OkHttp's chain it
     * receives the request as SignatureInterceptor passes it on.
     */
    public final void initClient(Interceptor interceptor) {
        // Stetho is the outer of the two network interceptors, so the response it inspects already
        // carries the progress wrapper.
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder()
                        .addNetworkInterceptor(new StethoInterceptor())
                        .addNetworkInterceptor(this::interceptWithProgress)
                        .addInterceptor(new SignatureInterceptor())
                        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true);
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        client = builder.build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://media.newsapp.example/")
                .callFactory(new BaseUrlCallFactory(client) {
                    @Override
                    public HttpUrl resolveBaseUrl(String baseUrl, Request request) {
                        if (!TextUtils.isEmpty(baseUrl)) {
                            return HttpUrl.get(request.url().toString().replace("https://media.newsapp.example/", baseUrl));
                        }
                        return request.url();
                    }
                })
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Wraps every response that reaches the network layer, so progress can be reported as the body
     * is read.
     */
    private Response interceptWithProgress(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        return response
                .newBuilder()
                .body(new ProgressResponseBody(response.body(), progressListener))
                .build();
    }

    /**
     * Rebuilds client and retrofit from scratch with only this interceptor, so a second call
     * replaces the first one rather than adding to it. The cached media Retrofit is not rebuilt.
     */
    public void addInterceptor2(Interceptor interceptor) {
        initClient(interceptor);
    }

    /**
     * Stores the listener that interceptWithProgress hands to each response body.
     */
    public void setUploadListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setDownloadListener(ProgressObserver listener) {
        downloadListener = listener;
    }

    /**
     * Same signature as ProgressObserver; only this type is passed into ProgressResponseBody.
     */
    public interface ProgressListener {
        void onProgress(long currentLength, long totalLength, boolean done);
    }

    public interface ProgressObserver {
        // 进度回调
        void onProgress(long currentLength, long totalLength, boolean done);
    }
}
