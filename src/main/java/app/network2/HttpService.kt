/*
 * Describes a GET of an absolute URL with given headers that emits the raw, unparsed response.
 */
package app.network2

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response

interface HttpService {

    fun fetch(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>>

}
