package app.jsbridge

import callback.DataCallback
import tu.g_2

class EmptyOnErrorConsumer(private val callback: DataCallback?) : g_2<Throwable> {
    override fun accept(throwable: Throwable) {
        // Any error reaches the callback as an empty string, and the throwable is discarded.
        callback?.onResult("")
    }
}
