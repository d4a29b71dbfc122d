// Stand-in for zlc.season.rxdownload4.watcher.Watcher (RxDownload4, not served).
package zlc.season.rxdownload4.watcher

import app.task.DownloadTaskInfo

/** Guards a task against a second run of the same download: watch claims it, unwatch frees it. */
interface Watcher {
    fun watch(task: DownloadTaskInfo)

    fun unwatch(task: DownloadTaskInfo)
}
