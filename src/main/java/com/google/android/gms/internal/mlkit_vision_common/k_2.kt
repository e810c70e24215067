package com.google.android.gms.internal.mlkit_vision_common

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.PageTarget

/** Opens a web page inside the app: the WebActivity page hosted by FragmentAttachActivity. */
object k_2 {
    @JvmStatic
    fun a(context: Context, url: String) {
        context.startActivity(
            Intent(context, FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", "com.garvevia.base.page.WebActivity")
                .putExtra("url", url)
        )
    }

    @JvmStatic
    fun a(fragment: Fragment, url: String) = a(fragment.requireContext(), url)

    @JvmStatic
    fun a(context: Context, target: PageTarget) = a(context, target.url)
}
