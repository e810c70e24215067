/*
 * Swaps the translation view model's source and target languages on click.
 */
package com.galdador.qndzsmw.databinding

import android.view.View
import com.galdador.qndzsmw.module.tools.text.TranslationFragment

class SwapLanguageListener: View.OnClickListener {

    lateinit var translationFragment: TranslationFragment

    override fun onClick(view: View) {
        val viewModel = translationFragment.viewModel
        // The source is saved first because the next line overwrites it; otherwise both sides
        // would end up as the target.
        val sourceLang = viewModel.sourceLanguage.value
        viewModel.sourceLanguage.value = viewModel.targetLanguage.value
        viewModel.targetLanguage.value = sourceLang
    }
}
