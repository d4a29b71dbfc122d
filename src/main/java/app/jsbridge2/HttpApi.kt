package app.jsbridge2

import retrofit2.http.HeaderMap
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 通用 HTTP 请求接口。
 */
interface HttpApi {

    /** GET 请求  */
    @GET
    fun get(@Url url: String, @QueryMap map: Map<String, Any>?): Observable<Response<ResponseBody>>

    /** application/x-www-form-urlencoded POST 请求  */
    @FormUrlEncoded
    @POST
    fun postForm(
        @Url url: String,
        @FieldMap map: Map<String, String>
    ): Observable<Response<ResponseBody>>

    /** multipart/form-data 请求  */
    @Multipart
    @POST
    fun uploadParts(
        @Url url: String,
        @HeaderMap map: Map<String, String>,
        @Part list: List<MultipartBody.Part>
    ): Observable<Response<ResponseBody>>

    /** JSON / raw 请求体 POST  */
    @POST
    fun postBody(@Url url: String, @Body body: Any): Observable<Response<ResponseBody>>
}
