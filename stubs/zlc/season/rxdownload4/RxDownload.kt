// Stand-in for RxDownload4's top-level settings (zlc.season.rxdownload4.RxDownloadKt, not served).
package zlc.season.rxdownload4

import android.os.Environment

/** Where a task saves its file when it names no folder: the shared Downloads folder. */
val DEFAULT_SAVE_PATH: String by lazy {
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
}
