package app.jsbridge

import a30.u_2
import callback.DataCallback
import okhttp3.ResponseBody
import tu.g_2

class ResponseBodyConsumer(private val callback: DataCallback?) : g_2<u_2<ResponseBody>> {
    override fun accept(response: u_2<ResponseBody>) {
        // OkHttp's string() reads the whole body, which can be read only once. A null from a()
        // passes null on.
        callback?.onResult(response.a()?.string())
    }
}
