package com.garvevia.base.databinding

import android.view.View
import com.garvevia.base.page.PrivacyListFragment
import com.google.android.gms.internal.mlkit_vision_common.k_2

class UserAgreementClickListener : View.OnClickListener {
    lateinit var page: PrivacyListFragment
    override fun onClick(v: View) {
        k_2.a(page, PrivacyListFragment.privacyAgreementUrl)
    }
}
