/*
 * Wraps an inflated fragment_web view, holding the WebView that WebActivity configures and loads
 * and the progress bar, both looked up once at construction.
 */
package com.garvevia.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.garvevia.base.R

/** Binding of fragment_web: the page and its loading bar. */
class FragmentWebBinding(component: DataBindingComponent?, root: View) : PageBinding(component, root) {
    val webView: WebView = root.findViewById(R.id.web_view)
    val progress: ProgressBar = root.findViewById(R.id.progress)

    companion object {
        // Inflates unattached and with no parent; the caller adds binding.root, and the mapper
        // must return this class for the layout.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentWebBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_web, null, false)
    }
}
