/*
 * Shows the scanned page and lets the user finish with a draft tip. When the view is created, the
 * name becomes the title and the picture at path is decoded into the preview. showDraftTip builds
 * a ConfigDialogFragment from a DialogConfig. It fills the tip texts through bindListener and
 * passes the confirm to DialogActionFunction kind 1.
 */
package com.galdador.qndzsmw.module.scan

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.dialog.ConfigDialogFragment
import app.dialog.DialogActionFunction
import app.dialog.DialogManagers
import app.util.PageStatusBar
import com.nopever.viewx.data.DialogConfig
import com.galdador.qndzsmw.databinding.DialogDraftTipBinding
import com.galdador.qndzsmw.databinding.FragmentDocumentPreviewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The scanned page, saved as a draft. Done shows the draft tip, whose confirm leaves the page
 * (DialogActionFunction kind 1). Args: path (the page's picture) and name (the draft's name).
 */
@AndroidEntryPoint
class DocumentPreviewFragment :
    BaseFragment<FragmentDocumentPreviewBinding>(inflate = FragmentDocumentPreviewBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, true)
        binding.page = this
        binding.tvTitle.text = arguments?.getString("name")
        // A missing path leaves the preview empty; an unreadable file decodes to null, which also
        // shows nothing.
        arguments?.getString("path")?.let { binding.ivPreview.setImageBitmap(BitmapFactory.decodeFile(it)) }
    }

    fun showDraftTip() {
        val config = DialogConfig()
        // The dialog inflates its layout from this class name, so bindListener's cast below must
        // match it.
        config.bindingClassName = DialogDraftTipBinding::class.java.name
        // The dialog takes 80% of the width.
        config.widthRatio = 0.8f
        val dialog = ConfigDialogFragment()
        // "dialog_config" is the key the dialog reads its config under.
        dialog.arguments = Bundle().apply { putParcelable("dialog_config", config) }
        dialog.listener = DialogActionFunction(1, this)
        // The cast relies on the class name set above; with another layout it would throw
        // ClassCastException.
        dialog.bindListener = { binding ->
            binding as DialogDraftTipBinding
            binding.tvTitle.text = "已保存到草稿箱"
            binding.tvTip.text = "草稿10分钟内有效，请及时到「文档-草稿箱」下载PDF或图片"
        }
        // The time tag differs on every call, so each show is added under its own tag.
        dialog.show(DialogManagers.of(this), System.currentTimeMillis().toString())
    }
}
