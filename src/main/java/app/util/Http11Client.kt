package app.util

import a30.u_2
import jt.l_2
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import java.util.Collections
import java.util.concurrent.TimeUnit

object Http11Client : o30.a_2 {

    /**
     * Only HTTP/1.1 is offered, and the long read and write timeouts let slow, large transfers
     * finish.
     */
    val httpClient = OkHttpClient().newBuilder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(600L, TimeUnit.SECONDS)
        .writeTimeout(600L, TimeUnit.SECONDS)
        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
        .build()

    /**
     * Built once when the object initializes and reused for every fetch.
     */
    private val service = createService<DownloadService>(
        client = httpClient,
        callAdapterFactory = b30.h_2.f(qv.b_2.d())
    )

    /**
     * Inline and reified, so T::class.java resolves at each call site.
     */
    inline fun <reified T> createService(
        baseUrl: String = "http://www.example.com",
        client: OkHttpClient = httpClient,
        callAdapterFactory: a30.c_2.a_2 = b30.h_2.f(qv.b_2.d()),
        converterFactory: a30.f_2.a_2 = d30.a_2.a(),
    ): T {
        return a30.v_2.b_2()
            .c(baseUrl)
            .j(client)
            .a(callAdapterFactory)
            .b(converterFactory)
            .f()
            .g(T::class.java)
    }

    /**
     * Every request goes through the shared service, passing the full url and headers as given.
     */
    override fun a(
        url: String,
        headers: Map<String, String>
    ): l_2<u_2<ResponseBody>> {

        return service.fetch(url, headers)
    }

    private interface DownloadService {

        @f30.f_2
        @f30.w_2
        fun fetch(
            @f30.y_2 url: String,
            @f30.j_2 headers: Map<String, String>
        ): l_2<u_2<ResponseBody>>
    }
}
