/*
 * Adapts three byte sources to InputStream by switching on mode in every method. Mode 0 consumes a
 * ByteBuffer slice by its position, mode 1 drains a DataBuffer, and mode 2 reads a
 * BufferedByteSource's buffer, refilling it from upstream in 8192-byte chunks only when it is
 * empty. Only mode 0 supports mark and reset; the other modes fall back to InputStream, where
 * reset throws IOException. Reading consumes the source, so bytes taken by this stream are gone
 * from it.
 */
package stream

import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.InvalidMarkException

/**
 * Input stream over one of three sources, chosen by [mode]:
 * 0 reads a [ByteBuffer] slice, 1 a [DataBuffer], 2 a [BufferedByteSource].
 */
class SourceInputStream : InputStream {
    /**
     * Fixed at construction; each method branches on it with when, sending values other than 0 and
     * 1 to its else branch.
     */
    val mode: Int
    val source: Any

    /**
     * With this constructor, source must be a DataBuffer for mode 1 and a BufferedByteSource for
     * mode 2; otherwise the casts in the reading methods throw ClassCastException on first use.
     */
    constructor(source: ByteSource, mode: Int) : super() {
        this.mode = mode
        this.source = source
    }

    /**
     * Reading through the slice never moves the wrapped buffer's own position, and the slice
     * covers only the bytes that remained at construction.
     */
    constructor(byteString: ByteBufferString) : super() {
        mode = 0
        // slice() gives this stream its own position and mark over the same bytes.
        source = ByteBufferString.bufferOf(byteString).slice()
    }

    private fun noop() {}

    override fun available(): Int {
        return when (mode) {
            0 -> (source as ByteBuffer).remaining()
            // The byte count is a Long; it is clamped because available() returns Int.
            1 -> minOf((source as DataBuffer).size, Int.MAX_VALUE.toLong()).toInt()
            else -> {
                val bufferedSource = source as BufferedByteSource
                if (bufferedSource.closed) {
                    throw IOException("closed")
                }
                // Only bytes already buffered are counted and upstream is never asked, so 0 can
                // come back while upstream still has data.
                minOf(bufferedSource.buffer.size, Int.MAX_VALUE.toLong()).toInt()
            }
        }
    }

    override fun close() {
        when (mode) {
            // Mode 1 has nothing to release; mode 0 falls through to InputStream.close(), which
            // does nothing.
            1 -> {}
            // Closing the BufferedByteSource also closes its upstream, once; after that, mode 2
            // calls throw IOException.
            2 -> (source as BufferedByteSource).close()
            else -> super.close()
        }
    }

    override fun mark(readlimit: Int) {
        when (mode) {
            // The readlimit is ignored; a ByteBuffer mark stays valid until reset or the buffer is
            // repositioned before it.
            0 -> (source as Buffer).mark()
            else -> super.mark(readlimit)
        }
    }

    override fun markSupported(): Boolean {
        return when (mode) {
            0 -> true
            else -> super.markSupported()
        }
    }

    override fun read(): Int {
        when (mode) {
            0 -> {
                val buffer = source as ByteBuffer
                // Masking maps the signed byte to 0..255, so -1 only ever means end of stream.
                return if (!buffer.hasRemaining()) -1 else buffer.get().toInt() and 0xFF
            }
            1 -> {
                val buffer = source as DataBuffer
                // size is checked first, so readByte's EOFException on an empty buffer is never
                // reached.
                return if (buffer.size > 0L) buffer.readByte().toInt() and 0xFF else -1
            }
            else -> {
                val bufferedSource = source as BufferedByteSource
                if (bufferedSource.closed) {
                    throw IOException("closed")
                }
                // For example, with an empty buffer and 10 bytes upstream, the first call moves
                // all 10 in and returns one, and the next 9 calls are served from the buffer
                // without asking upstream.
                val buffer = bufferedSource.buffer
                // Up to 8192 bytes are pulled from upstream only when the buffer is empty; -1 from
                // upstream means end of stream.
                return if (buffer.size == 0L && bufferedSource.upstream.read(buffer, 8192L) == -1L) -1
                else buffer.readByte().toInt() and 0xFF
            }
        }
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        when (mode) {
            0 -> {
                val buffer = source as ByteBuffer
                if (!buffer.hasRemaining()) return -1
                // Returns fewer than len bytes when fewer remain, and -1 only once nothing
                // remains.
                val bytesToRead = Math.min(len, buffer.remaining())
                buffer.get(b, off, bytesToRead)
                return bytesToRead
            }
            // DataBuffer.read returns -1 when empty and otherwise copies min(len, size) bytes.
            1 -> return (source as DataBuffer).read(b, off, len)
            else -> {
                val bufferedSource = source as BufferedByteSource
                if (bufferedSource.closed) {
                    throw IOException("closed")
                }
                // Bounds are checked before any refill, so bad arguments never consume upstream
                // data.
                StreamChecks.checkOffsetAndCount(b.size.toLong(), off.toLong(), len.toLong())
                val buffer = bufferedSource.buffer
                // After at most one refill, only buffered bytes are copied, so fewer than len can
                // come back before the end: with 10 buffered and len 100, 10 are returned.
                return if (buffer.size == 0L && bufferedSource.upstream.read(buffer, 8192L) == -1L) -1
                else buffer.read(b, off, len)
            }
        }
    }

    override fun reset() {
        when (mode) {
            // Moves the position back to the last mark so the bytes after it are read again: mark
            // at 4, read 3, and reset returns to 4.
            0 -> try {
                (source as Buffer).reset()
            } catch (e: InvalidMarkException) {
                // Reset without a mark surfaces as IOException, as InputStream.reset() declares.
                throw IOException(e)
            }
            else -> super.reset()
        }
    }

    override fun toString(): String {
        return when (mode) {
            // Produces the source's string followed by the literal ".inputStream()".
            1, 2 -> "$source.inputStream()"
            else -> super.toString()
        }
    }
}
