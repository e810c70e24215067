/*
 * Opens a language picker dialog for whichever label was clicked, source or target. It reads that
 * side's current language code and builds a LanguageSelectCallback from it. It then binds that
 * callback to a cancelable ConfigDialogFragment whose config names DialogSelectLanguageBinding as
 * the binding to inflate.
 */
package com.galdador.qndzsmw.databinding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dialog.ConfigDialogFragment
import com.nopever.viewx.data.DialogConfig
import app.dialog.DialogManagers
import com.galdador.qndzsmw.module.tools.text.LanguageSelectCallback
import com.galdador.qndzsmw.module.tools.text.TranslationFragment

class SelectLanguageListener: View.OnClickListener {

    lateinit var translationFragment: TranslationFragment

    override fun onClick(view: View) {
        val binding = translationFragment.binding
        // Any view other than tvSourceLang is treated as the target label.
        val showingSource = view == binding.tvSourceLang

        val currentCode = if (showingSource) {
            // A null language leaves currentCode null for the callback.
            translationFragment.viewModel.sourceLanguage.value?.code
        } else {
            translationFragment.viewModel.targetLanguage.value?.code
        }

        val callback = LanguageSelectCallback(translationFragment, currentCode, showingSource)

        val manager: FragmentManager = DialogManagers.of(translationFragment)
        val config = DialogConfig()
        config.bindingClassName = DialogSelectLanguageBinding::class.java.name
        config.isCancelable = true
        // The timestamp makes each shown dialog's fragment tag distinct.
        val tag = System.currentTimeMillis().toString()
        val dialog = ConfigDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("dialog_config", config)
        dialog.arguments = bundle
        dialog.bindListener = { dialogBinding -> callback(dialogBinding) }
        // An exception from show, such as one from committing after the state is saved, is only
        // printed, and the click ends there.
        try {
            dialog.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
