package com.google.android.gms.internal.mlkit_vision_common

import android.util.TypedValue

/** Checks that a resolved theme attribute is a dimension. */
object o6_2 {
    @JvmStatic
    fun a(value: TypedValue) {
        require(value.type == TypedValue.TYPE_DIMENSION) { "Expected a dimension, got type 0x" + Integer.toHexString(value.type) }
    }
}
