// Stand-in for zlc.season.rxdownload4.validator.Validator (RxDownload4, not served).
package zlc.season.rxdownload4.validator

import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/** Tells whether a file already on disk is the complete body of this response. */
interface Validator {
    fun validate(file: File, response: Response<ResponseBody>): Boolean
}
