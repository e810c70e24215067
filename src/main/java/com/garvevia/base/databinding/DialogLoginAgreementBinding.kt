/*
 * Finds the login agreement dialog's text and buttons once at construction. It sets no text or
 * listeners itself, leaving both to whoever uses it.
 */
package com.garvevia.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.garvevia.base.R

/** Binding of dialog_login_agreement: the agreement text and its two buttons. */
class DialogLoginAgreementBinding(component: DataBindingComponent?, root: View) : PageBinding(component, root) {
    val content: TextView = root.findViewById(R.id.content)
    val cancel: View = root.findViewById(R.id.cancel)
    val confirm: View = root.findViewById(R.id.confirm)

    companion object {
        // Passes no parent and does not attach, so the root has no layout params from a container
        // until one adds it.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogLoginAgreementBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_login_agreement, null, false)
    }
}
