package com.google.android.gms.internal.mlkit_vision_common

/** Preconditions.checkNotNullFromProvides: a binding never provides null. */
object n7_2 {
    @JvmStatic
    fun <T> a(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
