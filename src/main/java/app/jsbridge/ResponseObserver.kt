package app.jsbridge

import a30.u_2
import callback.DataCallback
import okhttp3.ResponseBody
import pu.p0_2
import qu.f_2

class ResponseObserver(private val callback: DataCallback?) : p0_2<u_2<ResponseBody>> {
    override fun onSubscribe(disposable: f_2) {}

    override fun onNext(response: u_2<ResponseBody>) {
        // If a() yields null, the callback gets null rather than an empty string.
        callback?.onResult(response.a()?.string())
    }

    override fun onError(throwable: Throwable) {
        // Every failure is reported as an empty string with no error detail.
        callback?.onResult("")
    }

    override fun onComplete() {}
}
