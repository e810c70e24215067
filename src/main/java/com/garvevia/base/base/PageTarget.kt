/*
 * url reads PrivacyListFragment's fields each time it is asked for, so any change to those fields
 * is picked up.
 */
package com.garvevia.base.base

import com.garvevia.base.page.PrivacyListFragment

/** The agreement pages the privacy dialog links to. */
enum class PageTarget {
    USER_AGREEMENT,
    PRIVACY_POLICY;

    val url: String
        get() = if (this == USER_AGREEMENT) PrivacyListFragment.privacyAgreementUrl else PrivacyListFragment.privacyPolicyUrl
}
