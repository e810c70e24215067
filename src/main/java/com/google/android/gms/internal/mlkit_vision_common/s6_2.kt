package com.google.android.gms.internal.mlkit_vision_common

import android.content.Context

/** Hilt's FragmentGetContextFix: no module turns the fix off, so it is never disabled. */
object s6_2 {
    @JvmStatic
    fun a(context: Context?): Boolean = false
}
