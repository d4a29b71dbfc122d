// Stand-in for zlc.season.rxdownload4.Progress (RxDownload4, not served).
package zlc.season.rxdownload4

/** How far one download has come: bytes written so far out of the total (-1 when unknown). */
class Progress(
    var downloadSize: Long = 0L,
    var totalSize: Long = -1L
)
