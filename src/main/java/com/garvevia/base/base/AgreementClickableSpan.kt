/*
 * A clickable link span for the consent dialog text. linkType 0 opens the user agreement page
 * through WebPageLauncher, and any other value opens the privacy policy. Both branches keep the
 * default link styling from super but turn off the underline.
 */
package com.garvevia.base.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garvevia.base.page.WebPageLauncher

class AgreementClickableSpan(val activity: LaunchGateActivity, val linkType: Int) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        when (this.linkType) {
            0 -> {
                WebPageLauncher.open(activity, PageTarget.USER_AGREEMENT)
            }
            else -> {
                WebPageLauncher.open(activity, PageTarget.PRIVACY_POLICY)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (this.linkType) {
            0 -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
            else -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }
}
