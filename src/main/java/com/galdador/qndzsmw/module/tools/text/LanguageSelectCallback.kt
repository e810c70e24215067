/*
 * Bound into a language dialog. It builds a copy of the page's languages in which only the entry
 * matching currentCode is checked. On a tap it writes the chosen language, with its check cleared,
 * into the TranslationViewModel's source or target LiveData, then closes the dialog found from the
 * binding's root view.
 */
package com.galdador.qndzsmw.module.tools.text

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdador.qndzsmw.databinding.DialogSelectLanguageBinding

/**
 * Fills dialog_select_language with the page's languages, the current one checked; a tap sets the
 * source (or target) language and closes the dialog.
 */
class LanguageSelectCallback(
    private val fragment: TranslationFragment,
    private val currentCode: String?,
    private val isSource: Boolean
) : (ViewDataBinding) -> Unit {
    override fun invoke(binding: ViewDataBinding) {
        val dialogBinding = binding as DialogSelectLanguageBinding
        // The list is copied rather than edited in place, so fragment.languages gains no checked
        // state; a null currentCode checks nothing.
        val languages = fragment.languages.map { it.copy(isSelected = it.code == currentCode) }
        dialogBinding.ivClose.setOnClickListener { dismiss(dialogBinding) }
        dialogBinding.rvLanguage.layoutManager = LinearLayoutManager(dialogBinding.root.context)
        dialogBinding.rvLanguage.adapter = LanguageAdapter(languages) { language ->
            val selected = language.copy(isSelected = false)
            if (isSource) {
                fragment.viewModel.sourceLanguage.value = selected
            } else {
                fragment.viewModel.targetLanguage.value = selected
            }
            dismiss(dialogBinding)
        }
    }

    private fun dismiss(binding: DialogSelectLanguageBinding) {
        (FragmentManager.findFragment<Fragment>(binding.root) as? DialogFragment)
            ?.dismiss()
    }
}
