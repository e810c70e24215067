/*
 * Shows the text content of a code record passed to the hosting activity. It binds this fragment
 * and its view model to the layout, then seeds the view model's input from the activity intent.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.qndzsmw.data.bean.CodeRecord
import com.galdador.qndzsmw.databinding.FragmentExtractBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtractFragment : Hilt_ExtractFragment<FragmentExtractBinding, QrContentViewModel>() {

    override val viewModel: QrContentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A missing intent, missing extra or null content leaves the input null.
        viewModel.inputLiveData.value = requireActivity().intent?.getParcelableExtra<CodeRecord>(
            "record"
        )?.content
    }

}
