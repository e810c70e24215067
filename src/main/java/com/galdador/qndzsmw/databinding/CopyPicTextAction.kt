package com.galdador.qndzsmw.databinding

import callback.ClickCallback
import com.google.android.gms.internal.mlkit_vision_common.n_2
import com.galdador.qndzsmw.module.tools.pic.PicTextFragment

class CopyPicTextAction: ClickCallback {

    lateinit var picTextFragment: PicTextFragment

    override fun onAction() {
        val text = picTextFragment.viewModel.resultText.value
        // A null result skips the copy and its message.
        if (text != null) {
            com.bumptech.glide.e.a(picTextFragment.requireContext(), text)
            n_2.a(picTextFragment, "已复制")
        }
    }
}
