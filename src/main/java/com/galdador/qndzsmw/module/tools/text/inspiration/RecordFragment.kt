package com.galdador.qndzsmw.module.tools.text.inspiration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.ConfigDialogFragment
import com.galdador.qndzsmw.module.recognition.RecognitionScanAction
import kotlinx.coroutines.launch
import com.galdador.qndzsmw.databinding.FragmentRecordBinding

class RecordFragment : Hilt_RecordFragment<FragmentRecordBinding, RecordViewModel>() {

    override val viewModel: RecordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout expressions reach the page and its view model through these variables.
        binding.page = this
        binding.viewModel = viewModel
    }

    /** The record button: starts, or stops, the recording. */
    fun onRecordClick() {
        if (viewModel.recordingLiveData.value == true) {
            viewModel.stopRecording()
        } else {
            viewModel.startRecording()
        }
    }

    /** Title dialog confirmed: saves the note, then closes the dialog and the recorder, saying so. */
    fun saveRecord(title: String, dialog: ConfigDialogFragment) {
        lifecycleScope.launch {
            viewModel.save(title)
            RecognitionScanAction(dialog, this@RecordFragment, 2).invoke()
        }
    }

    fun finishPage() {
        finishActivity()
    }

    fun onActionClick() {
        viewModel.stopRecording()
        finishPage()
    }
}
