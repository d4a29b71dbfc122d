// Stand-in for zlc.season.rxdownload4.storage.Storage (RxDownload4, not served).
package zlc.season.rxdownload4.storage

import app.task.DownloadTaskInfo

/** Keeps a task's names and paths between runs: load fills them in, save records them. */
interface Storage {
    fun load(task: DownloadTaskInfo)

    fun save(task: DownloadTaskInfo)
}
