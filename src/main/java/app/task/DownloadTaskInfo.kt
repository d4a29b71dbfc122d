/*
 * Describes one download by URL, task name, save name, save path and extra text. Its identity
 * comes from getKey, which is the url unless a subclass overrides it.
 */
package app.task

import zlc.season.rxdownload4.DEFAULT_SAVE_PATH
import zlc.season.rxdownload4.utils.fileName
import zlc.season.rxdownload4.utils.getFileNameFromUrl

/**
 * the task information of download
 */
open class DownloadTaskInfo(
    var url: String,
    var taskName: String = getFileNameFromUrl(url),
    var saveName: String = "",
    var savePath: String = DEFAULT_SAVE_PATH,
    var extraInfo: String = ""
) {

    /**
     * equals and hashCode both use getKey, so two infos with the same URL count as one task in
     * sets and maps even when their names differ.
     */
    override fun equals(other: Any?): Boolean {
        if(other == null) {
            return false
        }
        if(this === other) {
            return true
        }
        if(other is DownloadTaskInfo) {
            return getKey() == other.getKey()
        }
        return false
    }

    open fun getKey() = url

    open fun isIncomplete(): Boolean {
        return taskName.isEmpty() || saveName.isEmpty() || savePath.isEmpty()
    }

    override fun hashCode(): Int {
        return getKey().hashCode()
    }
}
