// Part of the RxDownload4 stand-in (not served): the dispatcher and the one downloader it picks.
package zlc.season.rxdownload4.downloader

import app.task.DownloadTask
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.Progress
import java.io.File

/** Every response goes to the whole-body downloader; ranged, multi-part fetching is not offered. */
object DefaultDispatcher : Dispatcher {
    override fun dispatch(response: Response<ResponseBody>): Downloader = NormalDownloader()
}

/**
 * Streams the body into a ".download" file beside the target and renames it when complete, so
 * a broken download never leaves a file that looks whole. A target the task's validator accepts
 * is kept and reported done without reading the body.
 */
class NormalDownloader : Downloader {

    override fun download(taskInfo: DownloadTask, response: Response<ResponseBody>): Flowable<Progress> {
        val body = response.body() ?: return Flowable.error(IllegalStateException("Response body is empty"))
        val task = taskInfo.task
        val file = File(task.savePath, task.saveName)
        val total = body.contentLength()
        if (file.exists() && taskInfo.validator.validate(file, response)) {
            body.close()
            return Flowable.just(Progress(file.length(), file.length()))
        }
        return Flowable.create<Progress>({ emitter ->
            val part = File(file.parentFile, file.name + ".download")
            part.parentFile?.mkdirs()
            var written = 0L
            body.use {
                part.outputStream().use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    while (!emitter.isCancelled) {
                        val read = input.read(buffer)
                        if (read < 0) {
                            break
                        }
                        out.write(buffer, 0, read)
                        written += read
                        emitter.onNext(Progress(written, total))
                    }
                }
            }
            if (emitter.isCancelled) {
                return@create
            }
            if (file.exists()) {
                file.delete()
            }
            if (!part.renameTo(file)) {
                emitter.onError(IllegalStateException("Cannot save " + file.path))
                return@create
            }
            emitter.onComplete()
        }, BackpressureStrategy.LATEST)
    }
}
