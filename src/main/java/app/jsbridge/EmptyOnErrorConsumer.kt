/*
 * RxJava error consumer that answers any failure by sending an empty string to the callback, if
 * one is set.
 */
package app.jsbridge

import callback.DataCallback
import io.reactivex.rxjava3.functions.Consumer
class EmptyOnErrorConsumer(private val callback: DataCallback?) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback?.onResult("")
    }
}
