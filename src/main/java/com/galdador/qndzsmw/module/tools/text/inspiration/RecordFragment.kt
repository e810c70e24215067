package com.galdador.qndzsmw.module.tools.text.inspiration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.qndzsmw.databinding.FragmentRecordBinding

class RecordFragment : Hilt_RecordFragment<FragmentRecordBinding, RecordViewModel>() {

    override val viewModel: RecordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions reach the page and its view model through these variables.
        binding.page = this
        binding.viewModel = viewModel
    }
}
