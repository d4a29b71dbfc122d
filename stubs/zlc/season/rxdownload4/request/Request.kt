// Stand-in for zlc.season.rxdownload4.request.Request (RxDownload4, not served).
package zlc.season.rxdownload4.request

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response

/** Sends the GET that starts a download and hands back the streaming response. */
interface Request {
    fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>>
}
