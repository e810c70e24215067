/*
 * SourceInputStream reads the wrapped buffer through a slice taken from bufferOf.
 */
package stream

import java.nio.ByteBuffer

/** A byte string over a ByteBuffer; bufferOf gives the buffer itself. */
class ByteBufferString(private val buffer: ByteBuffer) {
    companion object {
        fun bufferOf(byteString: ByteBufferString): ByteBuffer = byteString.buffer
    }
}
