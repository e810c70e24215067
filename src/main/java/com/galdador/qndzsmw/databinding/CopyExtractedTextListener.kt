/*
 * Copies the extract fragment's current result text to the clipboard, or shows a "nothing to
 * extract" toast instead when there is no result.
 */
package com.galdador.qndzsmw.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.util.Toasts
import com.galdador.qndzsmw.module.tools.text.qr.ExtractFragment

class CopyExtractedTextListener : View.OnClickListener {

    lateinit var extractFragment: ExtractFragment

    override fun onClick(view: View) {
        // orEmpty turns a null LiveData value into "", so null and empty results both take the
        // early return below.
        val text = extractFragment.viewModel.resultLiveData.value.orEmpty()
        if (text.isEmpty()) {
            Toasts.showOnPage(extractFragment, "没有可提取的内容")
            return
        }
        val clipboard =
            extractFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Clipboard access needs a context, so the fragment must be attached here.
        clipboard.setPrimaryClip(ClipData.newPlainText("提取内容", text))
        Toasts.showOnPage(extractFragment, "已复制到剪贴板")
    }
}
