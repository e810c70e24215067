/*
 * Reads the bundled language.json asset into a list of LanguageBean with Gson and sorts it with
 * LanguageComparator(4). It connects the translate button and the view model's translateResult
 * LiveData to callbacks on this fragment. The layout binding receives page and viewModel so its
 * expressions can call into both. A read or parse failure leaves an empty list.
 */
package com.galdador.qndzsmw.module.tools.text

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.base.MultiClickListener
import com.garvevia.base.base.buyvip.LanguageComparator
import com.garvevia.picture.module.ActionCallbackObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galdador.qndzsmw.data.bean.LanguageBean
import com.galdador.qndzsmw.databinding.FragmentTranslationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TranslationFragment :
    Hilt_TranslationFragment<FragmentTranslationBinding, TranslationViewModel>() {

    override val viewModel: TranslationViewModel by viewModels()

    var languages: List<LanguageBean> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel=viewModel
        try {
            // With no context the chain yields null and nothing is parsed; use closes the reader
            // even if reading fails.
            val jsonString = context?.assets?.open("language.json")?.bufferedReader()?.use { it.readText() }
            // A missing or empty file keeps the initial empty ArrayList.
            if (!jsonString.isNullOrEmpty()) {
                // The TypeToken keeps the List element type, which generics erase at runtime, so
                // Gson builds LanguageBean objects.
                val listType = object : TypeToken<List<LanguageBean>>() {}.type
                languages = Gson().fromJson<List<LanguageBean>>(jsonString, listType)
                    .sortedWith(LanguageComparator(4))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Ensures the list is empty after a failure at any step.
            languages = ArrayList()
        }
        binding.btnTranslate.setOnClickListener(MultiClickListener(4, this))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.translateResult.observe(viewLifecycleOwner, ActionCallbackObserver(ActionCallback(14, this), 0))
    }

    /** Shows a translation, or the error, in the result area (ActionCallback 14). */
    fun showResult(text: String?) {
        binding.tvResult.text = text
    }

    fun onActionClick() {
        finishActivity()
    }

}
