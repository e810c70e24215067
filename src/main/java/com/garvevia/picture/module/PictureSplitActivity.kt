package com.garvevia.picture.module

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.garvevia.base.base.BindingFragment
import com.garvevia.picture.databinding.ActivityPictureSplitBinding
import com.google.android.gms.internal.mlkit_vision_common.d8_2
import com.google.android.gms.internal.mlkit_vision_common.m6_2

class PictureSplitActivity: BindingFragment<ActivityPictureSplitBinding>() {

    private val viewModel: SplitViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d8_2.f(requireActivity())
        d8_2.d(requireActivity())
        binding.vm = viewModel
        viewModel.filePath.observe(viewLifecycleOwner) {
            binding.apply {
                // The binding's vm becomes whatever setImageInfo returns for the new path, set
                // before the image loads.
                vm = viewModel.setImageInfo(it)
                // Glide ties this load to the fragment's lifecycle.
                Glide.with(this@PictureSplitActivity)
                    .asBitmap()
                    .load(it)
                    .into(preview)
            }
        }
        m6_2.a(binding.save) {
            StorageMonitor.getInstance().check(true) {
                // Without a chosen path the save does nothing.
                viewModel.filePath.value?.apply {
                    StorageMonitor.getInstance().addAsSplit(this)
                }
            }
        }
    }
}
