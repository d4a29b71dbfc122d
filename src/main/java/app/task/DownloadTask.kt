/*
 * Runs one download as a Flowable of progress. It loads stored state for the task and sends the
 * request. On a successful response it fills in a missing save name and path, registers the task
 * with the watcher and persists it. It then hands the response to the downloader the dispatcher
 * chooses. When the stream ends, the watcher registration is undone, but only if it was made; a
 * local flag shared by the callbacks tracks this.
 */
package app.task

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH
import zlc.season.rxdownload4.utils.fileName
import zlc.season.rxdownload4.utils.getFileNameFromUrl
import zlc.season.rxdownload4.storage.Storage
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
    val dispatcher: zlc.season.rxdownload4.downloader.Dispatcher,
    val validator: zlc.season.rxdownload4.validator.Validator,
    val storage: Storage,
    val request: zlc.season.rxdownload4.request.Request,
    val watcher: zlc.season.rxdownload4.watcher.Watcher
) {

    fun execute(): Flowable<zlc.season.rxdownload4.Progress> {
        // Called before the request, so any values it sets on task are seen by the empty checks in
        // doOnNext.
        storage.load(task)

        // Set only after watcher.watch returns, so doFinally never unwatches a task that was never
        // registered.
        var success = false
        return request.get(task.url, header)
            .doOnNext(object : Consumer<Response<ResponseBody>> {
                override fun accept(response: Response<ResponseBody>) {
                    if(response.isSuccessful()) {
                        // A name from the response is used only when none was given or loaded; an
                        // empty savePath falls back to DEFAULT_SAVE_PATH.
                        if (task.saveName.isEmpty()) {
                            task.saveName = response.fileName()
                        }
                        if (task.savePath.isEmpty()) {
                            task.savePath = DEFAULT_SAVE_PATH
                        }

                        try {
                            watcher.watch(task)
                            success = true
                        } catch (e: Throwable) {
                            throw e
                        }
                        // Saved only after the watcher accepted the task; if watch throws, the
                        // error ends the stream first.
                        storage.save(task)
                    } else {
                        // A response outside the 2xx range fails the stream. Nothing is watched or
                        // saved, and success stays false.
                        throw IllegalStateException("Request failed!")
                    }
                }
            })
            .flatMap(object : Function<Response<ResponseBody>, Flowable<zlc.season.rxdownload4.Progress>> {
                @Throws(IOException::class)
                override fun apply(response: Response<ResponseBody>): Flowable<zlc.season.rxdownload4.Progress> {
                    // The dispatcher picks a downloader based on the response, and that downloader
                    // produces the progress stream for this task.
                    return dispatcher.dispatch(response)
                        .download(this@DownloadTask, response)
                }
            })
            .doFinally(object : Action {
                @Throws(IOException::class)
                override fun run() {
                    if(success) {
                        watcher.unwatch(task)
                    }
                }
            })
    }
}
