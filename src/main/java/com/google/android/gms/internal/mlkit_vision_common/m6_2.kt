package com.google.android.gms.internal.mlkit_vision_common

import android.view.View
import app.click.ThrottledClickListener

/** A click that runs the action at most once per 500 ms. */
object m6_2 {
    @JvmStatic
    fun a(view: View, action: (View) -> Unit) {
        view.setOnClickListener(ThrottledClickListener(500L, action, 0))
    }
}
