/*
 * Opens the SDK list URL in the in-app web page on tap. page must be assigned before the first
 * click, or reading it throws.
 */
package com.garvevia.base.databinding

import android.view.View
import com.garvevia.base.page.PrivacyListFragment
import com.garvevia.base.page.WebPageLauncher

class SdkListClickListener : View.OnClickListener {
    lateinit var page: PrivacyListFragment
    override fun onClick(v: View) {
        WebPageLauncher.open(page, PrivacyListFragment.sdkListUrl)
    }
}
