/*
 * When invoked, sends the bridge's state JSON for 2 to the callback, if one is set.
 */
package app.jsbridge

import callback.DataCallback

class ResultTypeTwoLambda(private val callback: DataCallback?, private val bridge: SmartWebViewJavascriptBridge) :
    () -> Unit {

    override fun invoke() {
        callback?.onResult(bridge.getStateJsonFor(2))
    }
}
