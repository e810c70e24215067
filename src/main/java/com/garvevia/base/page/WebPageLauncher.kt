/*
 * Starts FragmentAttachActivity with the WebActivity class name and the URL as extras. All three
 * overloads, from a Context, a Fragment or a PageTarget, end in the first one.
 */
package com.garvevia.base.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.PageTarget

/** Opens a web page inside the app: the WebActivity page hosted by FragmentAttachActivity. */
object WebPageLauncher {
    @JvmStatic
    fun open(context: Context, url: String) {
        // The page class goes as a fully qualified name string, so moving or renaming WebActivity
        // needs this string changed to match.
        context.startActivity(
            Intent(context, FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", "com.garvevia.base.page.WebActivity")
                .putExtra("url", url)
        )
    }

    /**
     * requireContext throws when the fragment is not attached, so call this only while the page is
     * shown.
     */
    @JvmStatic
    fun open(fragment: Fragment, url: String) = open(fragment.requireContext(), url)

    @JvmStatic
    fun open(context: Context, target: PageTarget) = open(context, target.url)
}
