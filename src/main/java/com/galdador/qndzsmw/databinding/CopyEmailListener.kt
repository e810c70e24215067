/*
 * Copies a fixed contact address to the clipboard on click, then shows a toast on the mine
 * fragment saying the address was copied.
 */
package com.galdador.qndzsmw.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.util.Toasts
import com.galdador.qndzsmw.module.main.MineFragment

class CopyEmailListener: View.OnClickListener {

    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        val context = mineFragment.requireContext()
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "email" is only the clip's description; the address is the text that gets
        // pasted.
        val clip: ClipData = ClipData.newPlainText("email", "service@mail.example")
        clipboard.setPrimaryClip(clip)
        Toasts.showOnPage(mineFragment, "邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }
}
