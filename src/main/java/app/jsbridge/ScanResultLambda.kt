/*
 * Wraps a scan result string in a JSON object and passes its text to the callback.
 */
package app.jsbridge

import android.text.TextUtils
import callback.DataCallback
import org.json.JSONObject

class ScanResultLambda(private val callback: DataCallback?) : (String) -> Unit {

    override fun invoke(p1: String) {
        val json = JSONObject()
        // scanSuccess is "0" for an empty result and "1" otherwise, and resultStr always carries
        // the raw string.
        json.put("scanSuccess", if (TextUtils.isEmpty(p1)) "0" else "1")
        json.put("resultStr", p1)
        callback?.onResult(json.toString())
    }
}
