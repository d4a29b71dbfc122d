package app.jsbridge

import retrofit2.Response
import callback.DataCallback
import okhttp3.ResponseBody
import io.reactivex.rxjava3.functions.Consumer
class ResponseBodyConsumer(private val callback: DataCallback?) : Consumer<Response<ResponseBody>> {
    override fun accept(response: Response<ResponseBody>) {
        // OkHttp's string() reads the whole body, which can be read only once. A null from body()
        // passes null on.
        callback?.onResult(response.body()?.string())
    }
}
