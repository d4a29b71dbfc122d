package app.network2

import jt.l_2
import okhttp3.ResponseBody
import retrofit2.Response

interface HttpService {

    fun fetch(url: String, headers: Map<String, String>): l_2<Response<ResponseBody>>

}
