package com.google.android.gms.internal.mlkit_vision_common

/** Preconditions.checkState. */
object k7_2 {
    @JvmStatic
    fun a(expression: Boolean, message: String) {
        if (!expression) throw IllegalStateException(message)
    }
}
