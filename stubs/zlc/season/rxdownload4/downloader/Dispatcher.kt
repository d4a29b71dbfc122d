// Stand-in for zlc.season.rxdownload4.downloader.Dispatcher and Downloader (RxDownload4, not served).
package zlc.season.rxdownload4.downloader

import app.task.DownloadTask
import okhttp3.ResponseBody
import retrofit2.Response
import zlc.season.rxdownload4.Progress

/** Picks the downloader that suits a response. */
interface Dispatcher {
    fun dispatch(response: Response<ResponseBody>): Downloader
}

/** Writes a response's body to the task's file, reporting progress as it goes. */
interface Downloader {
    fun download(taskInfo: DownloadTask, response: Response<ResponseBody>): io.reactivex.Flowable<Progress>
}
