/*
 * Supplies the Request used for downloads: a single Retrofit service over an OkHttp client limited
 * to HTTP/1.1. The client has a 15-second connect timeout and 600-second read and write timeouts.
 * get sends a streaming GET to the given URL with the given headers. It returns Retrofit's
 * Flowable, which subscribes on the RxJava io scheduler.
 */
package app.util

import retrofit2.Response
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import java.util.Collections
import java.util.concurrent.TimeUnit

object Http11Client : zlc.season.rxdownload4.request.Request {

    val httpClient = OkHttpClient().newBuilder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(600L, TimeUnit.SECONDS)
        .writeTimeout(600L, TimeUnit.SECONDS)
        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
        .build()

    private val service = createService<DownloadService>(
        client = httpClient,
        callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io())
    )

    inline fun <reified T> createService(
        baseUrl: String = "http://www.example.com",
        client: OkHttpClient = httpClient,
        callAdapterFactory: retrofit2.CallAdapter.Factory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()),
        converterFactory: retrofit2.Converter.Factory = retrofit2.converter.gson.GsonConverterFactory.create(),
    ): T {
        return retrofit2.Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(T::class.java)
    }

    override fun get(
        url: String,
        headers: Map<String, String>
    ): Flowable<Response<ResponseBody>> {

        return service.fetch(url, headers)
    }

    private interface DownloadService {

        @retrofit2.http.GET
        @retrofit2.http.Streaming
        fun fetch(
            @retrofit2.http.Url url: String,
            @retrofit2.http.HeaderMap headers: Map<String, String>
        ): Flowable<Response<ResponseBody>>
    }
}
