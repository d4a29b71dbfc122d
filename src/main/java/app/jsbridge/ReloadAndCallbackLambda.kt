/*
 * When invoked, sends the bridge's state JSON for 1 to the callback, then reloads the fragment's
 * web view.
 */
package app.jsbridge

import callback.DataCallback

class ReloadAndCallbackLambda(private val callback: DataCallback?, private val bridge: SmartWebViewJavascriptBridge) :
    () -> Unit {

    override fun invoke() {
        callback?.onResult(bridge.getStateJsonFor(1))
        bridge.fragment.webView.reload()
    }
}
