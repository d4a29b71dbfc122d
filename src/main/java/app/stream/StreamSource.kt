/*
 * Implementations may throw IOException from open, while getData and close declare no exceptions.
 */
package app.stream

import java.io.IOException
import java.io.InputStream

// 提供可重复读取的输入流及其对应的数据
interface StreamSource<T> {
    @Throws(IOException::class)
    fun open(): InputStream
    fun getData(): T
    fun close()
}
