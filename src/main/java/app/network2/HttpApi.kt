package app.network2

import f30.f_2
import f30.w_2
import io.reactivex.schedulers.Schedulers
import jt.l_2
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
    ): l_2<Response<ResponseBody>> {
        return service.fetch(url, headers)
    }

    interface RemoteApi {

        @w_2
        @f_2
        fun fetch(@Url url: String, @HeaderMap headers: Map<String, String>): l_2<Response<ResponseBody>>

    }
}
