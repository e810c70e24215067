package com.google.android.gms.internal.mlkit_vision_common

import android.content.Context
import dagger.hilt.EntryPoints

/** EntryPointAccessors.fromApplication: the singleton component seen as [entryPoint]. */
object q6_2 {
    @JvmStatic
    fun <T : Any> a(context: Context, entryPoint: Class<T>): T = EntryPoints.get(t6_2.a(context), entryPoint)
}
