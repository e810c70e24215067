package com.google.android.gms.internal.mlkit_vision_common

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Status bar of a page: f draws under it, e gives dark icons (light bar), d light icons. */
object d8_2 {
    @JvmStatic
    fun f(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    @JvmStatic
    fun e(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    @JvmStatic
    fun d(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }
}
