/*
 * Turns local media files into https URLs on a fixed host name and serves them back when the web
 * view requests such a URL. buildMediaUrl turns a path or content URI into that URL. intercept
 * recognises the host, recovers the path, confines it to external storage and streams the file
 * with a MIME type guessed from its name. Any other request gets back the response it was given.
 */
package app.jsbridge2

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.UriUtils
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.dravator.luck.picture.lib.config.PictureMimeType
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import java.util.Locale

class MediaResources {

    companion object {
        const val scheme = "LocalMediaHost.example"

        const val charset = "utf-8"

        fun buildMediaUrl(context: Context, path: String?): String {

            if (path.isNullOrEmpty()) return ""

            var newPath = path

            if (PictureMimeType.isContent(path)) {
                // A content URI is resolved to a file path. If that fails, the result is an empty
                // string, the same as for an empty path.
                newPath = UriUtils.uri2File(Uri.parse(newPath))?.path ?: return ""
            }

            return "https://$scheme${newPath}"
        }

        fun getMimeType(file: File): String? {
            // The guess is made from the file name's extension only, and it is null when the
            // extension is unknown.
            return URLConnection.getFileNameMap().getContentTypeFor(file.name)
        }

        fun getMimeTypeFromPath(s: String?): String? {
            if (s.isNullOrEmpty()) return null
            val file = File(s)
            if (!file.exists()) return null
            return getMimeType(file)
        }

        fun intercept(response: WebResourceResponse?, s: String?): WebResourceResponse? {
            // The contains check is a quick prefilter; the host comparison below makes the
            // decision.
            if (s.isNullOrEmpty() || !(s.contains(scheme) || s.contains(scheme.lowercase(Locale.getDefault()))))
                return response
            try {
                val uri = Uri.parse(s)
                if (scheme.equals(uri.host, true)) {
                    // 去掉 "https://" + scheme 前缀（共 30 个字符），剩下本地文件路径
                    val path = s.substring(30)
                    // 只提供外部存储（所选、所拍媒体所在）之内的文件；".." 与链接先解析，应用私有文件不外露
                    val file = File(path).canonicalFile
                    // Appending the separator stops a sibling directory whose name merely begins
                    // with the storage path from matching.
                    if (!file.path.startsWith(Environment.getExternalStorageDirectory().canonicalPath + File.separator)) return response
                    val mimeType = getMimeTypeFromPath(file.path)
                    // A missing file throws here and falls through to the catch, which returns the
                    // original response.
                    return WebResourceResponse(mimeType, charset, FileInputStream(file))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return response
        }
    }


}
