package com.google.android.gms.internal.mlkit_common

import com.garvevia.base.base.BaseApp

/** The application instance. */
object t {
    @JvmStatic
    fun a(): BaseApp = BaseApp.instance
}
