/*
 * A bound, mutable property reference to a ResettableStreamSource's inputStream. Get reads the
 * receiver's current stream. Set casts the value to BufferedInputStreamWrap before storing it, so
 * a null or any other type fails that cast.
 */
package app.stream

import com.forjrking.lubankt.io.BufferedInputStreamWrap
import kotlin.jvm.internal.MutablePropertyReference0Impl

class InputStreamPropertyRef(source: ResettableStreamSource<*>) :
    MutablePropertyReference0Impl(source, ResettableStreamSource::class.java, "inputStream", "getInputStream()Lcom/forjrking/lubankt/io/BufferedInputStreamWrap;", 0) {
    override fun get(): Any? {
        return (receiver as ResettableStreamSource<*>).inputStream
    }

    override fun set(value: Any?) {
        (receiver as ResettableStreamSource<*>).inputStream = value as BufferedInputStreamWrap
    }
}
