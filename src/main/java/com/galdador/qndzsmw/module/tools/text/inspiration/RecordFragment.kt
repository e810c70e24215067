/*
 * Records a voice note through RecordViewModel. The record button starts or stops recording,
 * depending on recordingLiveData. Saving runs in a coroutine before the page closes, and the
 * action button stops recording before it leaves.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.Toasts
import kotlinx.coroutines.launch
import com.galdador.qndzsmw.databinding.FragmentRecordBinding

class RecordFragment : Hilt_RecordFragment<FragmentRecordBinding, RecordViewModel>() {

    override val viewModel: RecordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
    }

    /** The record button: starts, or stops, the recording. */
    fun onRecordClick() {
        // A null value counts as not recording, so the first tap starts recording.
        if (viewModel.recordingLiveData.value == true) {
            viewModel.stopRecording()
        } else {
            viewModel.startRecording()
        }
    }

    /** Title dialog confirmed (DialogConfirmListener): saves the note, says so and closes the recorder. */
    fun saveRecord(title: String) {
        // The toast and finishPage run only after save returns, and lifecycleScope cancels all of
        // it if the fragment is destroyed first.
        lifecycleScope.launch {
            viewModel.save(title)
            Toasts.showOnPage(this@RecordFragment, "保存成功")
            finishPage()
        }
    }

    fun finishPage() {
        finishActivity()
    }

    fun onActionClick() {
        // Recording is stopped before the page closes, whether or not a recording is in progress.
        viewModel.stopRecording()
        finishPage()
    }
}
