package com.google.crypto.tink.shaded.protobuf

import java.nio.ByteBuffer

/** A byte string over a ByteBuffer; h gives the buffer itself. */
class m1_2(private val buffer: ByteBuffer) {
    companion object {
        fun h(byteString: m1_2): ByteBuffer = byteString.buffer
    }
}
