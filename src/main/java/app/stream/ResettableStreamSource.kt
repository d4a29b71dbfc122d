/*
 * Base for sources that hand out the same buffered stream on every open, with the raw stream
 * coming from the subclass's createStream. Close does nothing before the first open, and it prints
 * an IOException from closing instead of throwing it.
 */
package app.stream

import com.forjrking.lubankt.io.BufferedInputStreamWrap
import java.io.IOException
import java.io.InputStream

abstract class ResettableStreamSource<T> : StreamSource<T> {
    lateinit var inputStream: BufferedInputStreamWrap

    // 首次打开时包装并标记流，之后再次打开时复位到开头
    @Throws(IOException::class)
    override fun open(): InputStream {
        if (::inputStream.isInitialized) {
            inputStream.reset()
        } else {
            inputStream = BufferedInputStreamWrap(createStream()).apply {
                // The mark limit is 5 * 1024 * 1024 = 5,242,880 bytes, the amount that a later
                // reset back to the start is meant to cover.
                mark(5 * 1024 * 1024)
            }
        }
        return inputStream
    }

    @Throws(IOException::class)
    abstract fun createStream(): InputStream

    override fun close() {
        if (::inputStream.isInitialized) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
