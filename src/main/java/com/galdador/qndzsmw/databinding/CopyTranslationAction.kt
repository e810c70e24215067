/*
 * Copies the translation view model's current translatedText to the clipboard and confirms with a
 * toast.
 */
package com.galdador.qndzsmw.databinding

import app.util.Clipboard
import callback.ClickCallback
import app.util.Toasts
import com.galdador.qndzsmw.module.tools.text.TranslationFragment

class CopyTranslationAction: ClickCallback {

    lateinit var translationFragment: TranslationFragment

    override fun onAction() {
        val data = translationFragment.viewModel.translatedText.value
        // A null translation skips the copy and its message.
        if (data != null) {
            // An empty translation is still non-null, so it is copied and confirmed like any
            // other.
            Clipboard.copyText(translationFragment.requireContext(), data)
            Toasts.showOnPage(translationFragment, "已复制")
        }
    }
}
