/*
 * Shows a consent dialog that cannot be cancelled, with both document titles in its message turned
 * into links. Each button passes this producer scope to PrivacyConsentClickListener, with 0 for
 * refusal and 1 for consent. awaitClose keeps the producer suspended until that channel is closed.
 */
package com.garvevia.base.base

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PrivacyDialogProducer(private val activity: LaunchGateActivity) {
    suspend fun ProducerScope<*>.showPrivacyDialog() {
        val builder = AlertDialog.Builder(activity)
        val message = SpannableString.valueOf("为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。")
        var startIndex: Int = message.indexOf("《用户服务协议》")
        // The length 8 covers the whole bracketed agreement title, both brackets included, and 6
        // does the same below for the privacy title.
        message.setSpan(AgreementClickableSpan(activity, 0), startIndex, startIndex + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        startIndex = message.indexOf("《隐私声明》")
        message.setSpan(AgreementClickableSpan(activity, 1), startIndex, startIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val alertDialog = builder.setMessage(message).setCancelable(false).setNegativeButton("不同意", PrivacyConsentClickListener(activity, this, 0)).setPositiveButton("同意", PrivacyConsentClickListener(activity, this, 1)).show()
        val findViewById = alertDialog.findViewById<TextView>(android.R.id.message)
        if (findViewById != null) {
            // Without LinkMovementMethod, taps would never reach the spans.
            findViewById.movementMethod = LinkMovementMethod.getInstance()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        awaitClose {  }
    }
}
