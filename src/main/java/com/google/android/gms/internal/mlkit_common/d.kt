package com.google.android.gms.internal.mlkit_common

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/** QMUITipDialog.Builder: a = icon type (1 loading, 2 success, 3 fail), c = tip text, a(cancelable) = create. */
class d(private val context: Context) {
    @JvmField
    var a: Int = QMUITipDialog.Builder.ICON_TYPE_NOTHING

    @JvmField
    var c: CharSequence? = null

    fun a(cancelable: Boolean): QMUITipDialog =
        QMUITipDialog.Builder(context).setIconType(a).setTipWord(c).create(cancelable)
}
