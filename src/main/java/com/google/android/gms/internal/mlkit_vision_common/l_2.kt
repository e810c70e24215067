package com.google.android.gms.internal.mlkit_vision_common

import android.view.LayoutInflater

/** Inflates a binding class through its static inflate(LayoutInflater). */
object l_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(bindingClass: Class<T>, inflater: LayoutInflater): T =
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as T
}
