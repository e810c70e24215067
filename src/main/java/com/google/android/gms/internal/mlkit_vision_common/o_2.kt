package com.google.android.gms.internal.mlkit_vision_common

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

object o_2 {
    /** The first Toolbar in the tree under view, depth first. */
    @JvmStatic
    fun a(view: View?): View? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                a(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /** dp to px. */
    @JvmStatic
    fun b(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
