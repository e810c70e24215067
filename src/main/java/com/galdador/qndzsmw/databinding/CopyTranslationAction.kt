package com.galdador.qndzsmw.databinding

import callback.ClickCallback
import com.google.android.gms.internal.mlkit_vision_common.n_2
import com.galdador.qndzsmw.module.tools.text.TranslationFragment

class CopyTranslationAction: ClickCallback {

    lateinit var translationFragment: TranslationFragment

    override fun onAction() {
        val data = translationFragment.viewModel.translatedText.value
        // A null translation skips the copy and its message.
        if (data != null) {
            com.bumptech.glide.e.a(translationFragment.requireContext(), data)
            n_2.a(translationFragment, "已复制")
        }
    }
}
