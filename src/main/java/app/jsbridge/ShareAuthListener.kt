/*
 * Umeng authorization listener that turns the outcome into a JSON string for the callback. Success
 * serializes the returned map with Gson, and an error sends a fixed error object with code -1.
 * Start and cancel send nothing, so a cancelled login leaves the callback unanswered.
 */
package app.jsbridge

import callback.DataCallback
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.google.gson.Gson
class ShareAuthListener(private val callback: DataCallback?) : UMAuthListener {
    override fun onStart(share_media: SHARE_MEDIA) {}


    override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: MutableMap<String, String>) {
        callback?.onResult(Gson().toJson(map))
    }

    override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
        callback?.onResult("{\"errorCode\":\"-1\",\"errorMessage\":\"login fail\"}")
    }

    override fun onCancel(share_media: SHARE_MEDIA, i: Int) {}
}
