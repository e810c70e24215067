package com.google.android.gms.internal.mlkit_vision_common

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/** Contexts.getApplication: the Application behind a context. */
object t6_2 {
    @JvmStatic
    fun a(context: Context): Application {
        if (context is Application) return context
        var ctx: Context = context
        while (ctx is ContextWrapper) {
            if (ctx is Application) return ctx
            ctx = ctx.baseContext ?: break
        }
        return context.applicationContext as Application
    }
}
