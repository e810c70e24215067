package com.google.android.gms.internal.mlkit_vision_common

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Binding adapter for an image view's src. */
object m_2 {
    @JvmStatic
    fun a(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    fun a(view: ImageView, resId: Int) = view.setImageResource(resId)
}
