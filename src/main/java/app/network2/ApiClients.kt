/*
 * Holds one shared OkHttpClient with a 15 s connect timeout and 120 s read and write timeouts. It
 * builds Retrofit service proxies for any interface type, by default on baseUrl with Gson
 * conversion and RxJava 2 calls subscribed on the io scheduler.
 */
package app.network2

import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClients {

    const val baseUrl = "http://www.example.com"

    val client: OkHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()

    /**
     * reified lets T::class.java name the interface. Each call builds a new Retrofit instance but
     * reuses the shared client unless another one is passed in.
     */
    inline fun <reified T> createService(
        baseUrl: String = this.baseUrl,
        client: OkHttpClient = this.client,
        callAdapterFactory: CallAdapter.Factory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()),
        converterFactory: Converter.Factory = GsonConverterFactory.create()
    ): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(T::class.java)


}
