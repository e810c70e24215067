package com.google.android.gms.internal.mlkit_vision_common

import android.view.View

/** Binding adapter: shown when true, gone when false. */
object r9_2 {
    @JvmStatic
    fun a(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
