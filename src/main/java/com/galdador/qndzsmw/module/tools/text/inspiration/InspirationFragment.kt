/*
 * Shows the list of inspiration audio notes and wires it to InspirationViewModel. On view creation
 * it binds itself and the view model to the layout and builds an adapter whose play-button clicks
 * go to InspirationItemClickListener. It then feeds the view model's inspirations and edit-mode
 * LiveData into that adapter. Playback kept in the view model is stopped whenever the fragment
 * pauses.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.picture.module.HandlerObserver
import com.galdador.qndzsmw.databinding.FragmentInspirationBinding
import app.di.ViewIds
import app.dialog.DialogActionFunction

class InspirationFragment : Hilt_InspirationFragment<FragmentInspirationBinding, InspirationViewModel>() {

    override val viewModel: InspirationViewModel by viewModels()

    override fun onPause() {
        super.onPause()
        viewModel.stopPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        val adapter = InspirationAdapter().apply {
            // Edit mode is read once, when the adapter is built; a LiveData with no value yet
            // counts as false.
            bindingVariables = mapOf(1 to (viewModel.isEditMode.value ?: false))

            clickViewIds = mutableListOf(ViewIds.iv_play)
            clickHandler = InspirationItemClickListener(this@InspirationFragment)

            setHasStableIds(true)
        }
        binding.rvList.adapter = adapter

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack extra observers.
        viewModel.inspirations.observe(viewLifecycleOwner, HandlerObserver(3, AdapterUpdater(adapter, 0)))
        viewModel.isEditMode.observe(viewLifecycleOwner, HandlerObserver(3, AdapterUpdater(adapter, 1)))
    }

    /** Opens the recorder when RECORD_AUDIO is granted, else tells the user (DialogActionFunction 3). */
    fun startRecord() {
        viewModel.checkPermission()
        // checkPermission is called first so that hasPermission is current when it is read; null
        // counts as not granted.
        DialogActionFunction(3, this).invoke(null, viewModel.hasPermission.value == true)
    }

    fun onActionClick() {
        finishActivity()
    }
}
