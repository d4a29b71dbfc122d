/*
 * Reads a whole file into memory and returns it as a data URI of the form
 * data:<type>;base64,<payload>. It returns null for an empty path or on any exception.
 */
package app.jsbridge2

import android.text.TextUtils
import android.util.Base64
import java.io.FileInputStream
import java.io.IOException

class FileEncoder {
    companion object{
        // 将文件编码为base64
        fun encodeFileToDataUri(path: String, type: String): String? {
            if (TextUtils.isEmpty(path)) return null
            var fis: FileInputStream? = null
            try {
                // 打开文件输入流
                fis = FileInputStream(path)
                // The buffer is sized from available(), and a single read() then fills it.
                val bytes = ByteArray(fis.available())
                // 读取文件内容
                fis.read(bytes)
                // 将文件内容编码为base64字符串
                val dataUri = String.format("data:%s;base64,%s", type,
                    Base64.encodeToString(bytes, Base64.NO_WRAP))
                return dataUri
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // fis stays null when the constructor throws, so there is nothing to close.
                if (fis != null) {
                    try {
                        fis.close()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
            }
            return null
        }
    }

}
