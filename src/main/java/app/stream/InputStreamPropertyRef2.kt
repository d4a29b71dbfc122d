/*
 * Reflection-style reference tied to one ResettableStreamSource and its inputStream property.
 * Reading returns the receiver's stream. Writing accepts only a non-null BufferedInputStreamWrap,
 * and anything else fails the cast.
 */
package app.stream

import com.forjrking.lubankt.io.BufferedInputStreamWrap
import kotlin.jvm.internal.MutablePropertyReference0Impl

class InputStreamPropertyRef2(source: ResettableStreamSource<*>) :
    MutablePropertyReference0Impl(source, ResettableStreamSource::class.java, "inputStream", "getInputStream()Lcom/forjrking/lubankt/io/BufferedInputStreamWrap;", 0) {
    override fun get(): Any? {
        return (receiver as ResettableStreamSource<*>).inputStream
    }

    override fun set(value: Any?) {
        (receiver as ResettableStreamSource<*>).inputStream = value as BufferedInputStreamWrap
    }
}
