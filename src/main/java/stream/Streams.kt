/*
 * A small pull-based byte pipeline: a ByteSource moves bytes into a DataBuffer sink. DataBuffer is
 * an in-memory queue that is itself a source. BufferedByteSource puts a DataBuffer in front of an
 * upstream and refills it 8192 bytes at a time.
 */
package stream

import java.io.EOFException
import java.io.IOException

/** A source of bytes: read moves up to byteCount bytes into sink, -1 at the end. */
interface ByteSource {
    fun read(sink: DataBuffer, byteCount: Long): Long

    fun close()
}

/** A growable in-memory byte queue; as a source it hands its own bytes on. */
class DataBuffer : ByteSource {
    private var bytes = ByteArray(0)
    private var start = 0
    var size: Long = 0L
        private set

    /**
     * Each write copies the live bytes and the new ones into a fresh array and drops consumed
     * bytes: 3 live plus 4 new give a 7-byte array with start 0.
     */
    fun write(b: ByteArray, off: Int = 0, len: Int = b.size) {
        val n = size.toInt()
        val next = ByteArray(n + len)
        System.arraycopy(bytes, start, next, 0, n)
        System.arraycopy(b, off, next, n, len)
        bytes = next
        start = 0
        size = (n + len).toLong()
    }

    fun readByte(): Byte {
        if (size == 0L) throw EOFException()
        size--
        return bytes[start++]
    }

    fun read(b: ByteArray, off: Int, len: Int): Int {
        if (size == 0L) return -1
        val n = minOf(len.toLong(), size).toInt()
        System.arraycopy(bytes, start, b, off, n)
        start += n
        size -= n
        return n
    }

    /**
     * As a source, it removes at most byteCount of its own bytes, appends them to sink and returns
     * how many moved.
     */
    override fun read(sink: DataBuffer, byteCount: Long): Long {
        if (size == 0L) return -1L
        val chunk = ByteArray(minOf(byteCount, size).toInt())
        read(chunk, 0, chunk.size)
        sink.write(chunk)
        return chunk.size.toLong()
    }

    override fun close() {}

    override fun toString(): String = "DataBuffer[size=$size]"
}

/** Reads its upstream through a buffer. */
class BufferedByteSource(val upstream: ByteSource) : ByteSource {
    val buffer = DataBuffer()
    var closed = false
        private set

    override fun read(sink: DataBuffer, byteCount: Long): Long {
        if (closed) throw IOException("closed")
        // Upstream is asked only when the buffer is empty, and only buffered bytes move on, so
        // fewer than byteCount can return.
        if (buffer.size == 0L && upstream.read(buffer, 8192L) == -1L) return -1L
        return buffer.read(sink, byteCount)
    }

    override fun close() {
        // Repeated close calls reach upstream only once.
        if (closed) return
        closed = true
        upstream.close()
    }

    override fun toString(): String = "buffer($upstream)"
}

object StreamChecks {
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // The infix or binds before <, and the bitwise OR of two longs is negative exactly when
        // either one is, so offset 2 with count -1 throws. Size 10, offset 8, count 3 fails the
        // last test.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
