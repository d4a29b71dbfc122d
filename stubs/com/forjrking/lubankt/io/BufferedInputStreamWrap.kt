// Stand-in for com.forjrking.lubankt.io.BufferedInputStreamWrap (luban-kt image compressor, not served).
package com.forjrking.lubankt.io

import java.io.BufferedInputStream
import java.io.InputStream

/**
 * A buffered stream that can be marked and reset, so an image source can be read twice (once
 * for its size, once for its pixels). The buffer grows up to the mark's read limit.
 */
class BufferedInputStreamWrap(input: InputStream) : BufferedInputStream(input)
