package app.jsbridge

import retrofit2.Response
import callback.DataCallback
import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
class ResponseObserver(private val callback: DataCallback?) : Observer<Response<ResponseBody>> {
    override fun onSubscribe(disposable: Disposable) {}

    override fun onNext(response: Response<ResponseBody>) {
        // If body() yields null, the callback gets null rather than an empty string.
        callback?.onResult(response.body()?.string())
    }

    override fun onError(throwable: Throwable) {
        // Every failure is reported as an empty string with no error detail.
        callback?.onResult("")
    }

    override fun onComplete() {}
}
