/*
 * Displays a saved code record. It binds this fragment and its view model to the layout, then
 * loads the record from the activity intent's "record" extra.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.galdador.qndzsmw.databinding.FragmentResultBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding, QrStateViewModel>() {

    override val viewModel: QrStateViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        // A missing intent or missing extra leaves the record null.
        viewModel.record.value = requireActivity().intent?.getParcelableExtra("record")
    }
}
