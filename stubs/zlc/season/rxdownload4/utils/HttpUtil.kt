// Stand-in for RxDownload4's HTTP helpers (zlc.season.rxdownload4.utils.HttpUtilKt, not served).
package zlc.season.rxdownload4.utils

import retrofit2.Response

/**
 * The file name a response offers: the Content-Disposition header's filename, else the last
 * part of the requested URL.
 */
fun Response<*>.fileName(): String {
    val disposition = headers()["Content-Disposition"].orEmpty()
    val name = Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", RegexOption.IGNORE_CASE)
        .find(disposition)?.groupValues?.get(1)?.trim()
    if (!name.isNullOrEmpty()) {
        return name
    }
    return getFileNameFromUrl(raw().request.url.toString())
}

/**
 * The last path part of a URL, without its query or fragment. A URL ending in "/" gives a name
 * made from the URL's hash, so every URL gets a non-empty name.
 */
fun getFileNameFromUrl(url: String): String {
    val name = url.substringBefore('#').substringBefore('?').trimEnd('/').substringAfterLast('/')
    return if (name.isEmpty() || url.substringBefore('?').endsWith("/")) {
        Integer.toHexString(url.hashCode())
    } else {
        name
    }
}
