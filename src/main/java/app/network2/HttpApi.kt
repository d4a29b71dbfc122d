/*
 * Implements HttpService by delegating to a Retrofit proxy that is built once, when the object is
 * first used, on the shared client. Retrofit requires the base URL, but each request's absolute
 * URL comes from the @Url parameter.
 */
package app.network2

import retrofit2.http.GET
import retrofit2.http.Streaming
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.HeaderMap
import retrofit2.http.Url

object HttpApi : HttpService {

    private val service: RemoteApi

    init {
        val client = ApiClients.client
        service = Retrofit.Builder()
            .baseUrl("http://www.example.com")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RemoteApi::class.java)
    }

    override fun fetch(
        url: String,
        headers: Map<String, String>
    ): Flowable<Response<ResponseBody>> {
        return service.fetch(url, headers)
    }

    interface RemoteApi {

        @Streaming
        @GET
        fun fetch(@Url url: String, @HeaderMap headers: Map<String, String>): Flowable<Response<ResponseBody>>

    }
}
