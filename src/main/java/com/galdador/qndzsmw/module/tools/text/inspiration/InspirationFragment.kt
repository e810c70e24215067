package com.galdador.qndzsmw.module.tools.text.inspiration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.picture.module.FunctionObserver2
import com.galdador.qndzsmw.databinding.FragmentInspirationBinding
import app.di.ViewIds
import android.content.Intent
import com.garvevia.base.base.FragmentAttachActivity
import com.google.android.gms.internal.mlkit_vision_common.n_2

class InspirationFragment : Hilt_InspirationFragment<FragmentInspirationBinding, InspirationViewModel>() {

    override val viewModel: InspirationViewModel by viewModels()

    /**
     * Stopping playback here keeps audio from continuing after the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        val adapter = InspirationAdapter().apply {
            // Edit mode is read once when the adapter is built, and a null value counts as not
            // editing.
            bindingVariables = mapOf(1 to (viewModel.isEditMode.value ?: false))

            clickViewIds = mutableListOf(ViewIds.iv_play)
            // One handler serves both item and child clicks and branches on the clicked view's id.
            clickHandler = InspirationItemClickListener(this@InspirationFragment)

            setHasStableIds(true)
        }
        binding.rvList.adapter = adapter

        viewModel.inspirations.observe(viewLifecycleOwner, FunctionObserver2(3, AdapterUpdater(adapter, 0)))
        viewModel.isEditMode.observe(viewLifecycleOwner, FunctionObserver2(3, AdapterUpdater(adapter, 1)))
    }

    /** Opens the recorder when RECORD_AUDIO is granted, else tells the user. */
    fun startRecord() {
        viewModel.checkPermission()
        if (viewModel.hasPermission.value == true) {
            startActivity(Intent(requireContext(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", RecordFragment::class.java.name))
        } else {
            n_2.a(this, "请授予录音权限")
        }
    }

    fun onActionClick() {
        finishActivity()
    }
}
