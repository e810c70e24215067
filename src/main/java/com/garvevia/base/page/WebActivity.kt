/*
 * Shows a web page inside the app. It turns on JavaScript, installs the page's WebViewClient and
 * loads the URL supplied for this page, if there is one.
 */
package com.garvevia.base.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.dialog.SuppliedValueFunction
import com.garvevia.base.base.BindingFragment
import com.garvevia.base.databinding.FragmentWebBinding

/**
 * Shows the web page named by the host intent's "url" extra.
 */
class WebActivity : BindingFragment<FragmentWebBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        // The client is set before loadUrl so that it handles the first page too. When the
        // supplied value is null, nothing is loaded and the WebView stays blank.
        binding.webView.webViewClient = WebClientDelegate(0, this)
        (SuppliedValueFunction(3, this).invoke() as String?)?.let { binding.webView.loadUrl(it) }
    }
}
