/*
 * Copies the picture-text view model's current resultText to the clipboard and confirms with a
 * toast.
 */
package com.galdador.qndzsmw.databinding

import app.util.Clipboard
import callback.ClickCallback
import app.util.Toasts
import com.galdador.qndzsmw.module.tools.pic.PicTextFragment

class CopyPicTextAction: ClickCallback {

    lateinit var picTextFragment: PicTextFragment

    override fun onAction() {
        val text = picTextFragment.viewModel.resultText.value
        // A null result skips the copy and its message.
        if (text != null) {
            // An empty but non-null string still passes the check and is copied and confirmed.
            Clipboard.copyText(picTextFragment.requireContext(), text)
            Toasts.showOnPage(picTextFragment, "已复制")
        }
    }
}
