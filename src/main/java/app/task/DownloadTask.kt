package app.task

import m30.d
import p30.c_2
import io.reactivex.functions.Function
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException

/**
 * the download task
 */
class DownloadTask(
    val task: DownloadTaskInfo,
    val header: Map<String, String>,
    val maxConCurrency: Int,
    val rangeSize: Long,
    val dispatcher: n30.b_2,
    val validator: s30.b_2,
    val storage: c_2,
    val request: o30.a_2,
    val watcher: t30.a_2
) {

    fun execute(): Flowable<m30.b_2> {
        // Store the task before the request goes out.
        storage.b(task)

        // Set only after watcher.b succeeds, so watcher.a at completion never runs for a task
        // watcher.b did not accept.
        var success = false
        return request.a(task.url, header)
            .e2(object : Consumer<Response<ResponseBody>> {
                override fun accept(response: Response<ResponseBody>) {
                    if(response.g()) {
                        // An empty saveName is filled from the response; a preset one is kept.
                        if (task.saveName.isEmpty()) {
                            task.saveName = r30.b_2.d(response)
                        }
                        if (task.savePath.isEmpty()) {
                            task.savePath = d.G()
                        }

                        try {
                            watcher.b(task)
                            success = true
                        } catch (e: Throwable) {
                            throw e
                        }
                        storage.c(task)
                    } else {
                        // A failed response throws, so the error reaches the subscriber and
                        // nothing is dispatched.
                        throw IllegalStateException("Request failed!")
                    }
                }
            })
            .s2(object : Function<Response<ResponseBody>, Flowable<m30.b_2>> {
                @Throws(IOException::class)
                override fun apply(response: Response<ResponseBody>): Flowable<m30.b_2> {
                    return dispatcher.a(response)
                        .a(this@DownloadTask, response)
                }
            })
            .W1(object : Action {
                @Throws(IOException::class)
                override fun run() {
                    if(success) {
                        watcher.a(task)
                    }
                }
            })
    }
}
