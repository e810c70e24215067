/*
 * Finishes a voice recording for the record fragment. It stops recording, then either discards a
 * recording under 3 seconds or opens a bound voice title dialog.
 */
package com.galdador.qndzsmw.databinding

import app.dialog.DialogActionFunction
import callback.ClickCallback
import app.dialog.DialogManagers
import app.util.Toasts
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment
import dialog.BindDialogBuilder

class VoiceSaveAction: ClickCallback {

    lateinit var fragment: RecordFragment

    override fun onClick() {

        val viewModel = fragment.viewModel

        viewModel.stopRecording()

        // Under 3 seconds, deletes any file on disk and resets the file, seconds, duration text
        // and recording flag, then shows the toast "recording cannot be shorter than 3s".
        if(viewModel.recordSeconds < 3) {

            if(viewModel.recordFile?.exists() == true) {
                viewModel.recordFile!!.delete()
            }
            viewModel.recordFile = null
            viewModel.recordSeconds = 0
            viewModel.durationLiveData.value = "0s"
            viewModel.recordingLiveData.value = false

            Toasts.showOnPage(fragment, "录音时长不能低于3s")

        } else {

            // The dialog uses DialogVoiceTitleBinding, cannot be dismissed by tapping outside, and
            // gets a DialogActionFunction for the fragment as its bind callback.
            val callback = DialogActionFunction(4, fragment)
            val manager = DialogManagers.of(fragment)
            val dialog = BindDialogBuilder(manager)
            dialog.setBindingClass(DialogVoiceTitleBinding::class.java)
            val config = dialog.config
            config.verticalPercent = 0.8f
            config.backgroundEnable = false
            config.clickOutsideEnable = false
            dialog.setBindCallback(callback)
            BindDialogBuilder.show(dialog)
        }
    }
}
