package com.google.android.gms.internal.mlkit_vision_common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts, from any thread. */
object n_2 {
    /** For a page: a Fragment (while attached) or an Activity. */
    @JvmStatic
    fun a(owner: Any?, msg: CharSequence?) {
        val context = when (owner) {
            is Fragment -> owner.context
            is Context -> owner
            else -> null
        } ?: return
        b(context, msg)
    }

    @JvmStatic
    fun b(context: Context, msg: CharSequence?) {
        val app = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
