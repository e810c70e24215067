/*
 * Keeps a compressed image preview in step with CompressViewModel's quality and format values.
 * Quality changes go through one cancellable, delayed job before compressImage runs the preview
 * function on the IO dispatcher. It then stores the resulting file and shows its decoded bitmap.
 */
package com.garvevia.picture.module

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.BindingFragment
import com.garvevia.picture.databinding.ActivityPictureCompressBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.click.ThrottledClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PictureCompressActivity: BindingFragment<ActivityPictureCompressBinding>() {

    val viewModel: CompressViewModel by viewModels()

    /**
     * Holds the pending delayed compression so that the next quality change can cancel it.
     */
    var job: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.vm = viewModel
        ThrottledClicks.setOnClick(binding.save, CompressActionHandler(this, 0))
        viewModel.quality.observe(viewLifecycleOwner) {
            // Cancelling before relaunching debounces quality changes: changes at 0 ms and 100 ms
            // produce one compression at about 225 ms.
            job?.cancel()
            job = lifecycleScope.launch {
                delay(125L)
                compressImage()
            }
        }
        // 格式改变同样重新压缩预览
        viewModel.format.observe(viewLifecycleOwner, Observer(CompressActionHandler(this, 1)))
    }

    suspend fun compressImage() {
        // The flag is raised before the IO work and lowered after it; a null result keeps the
        // earlier preview file and image.
        viewModel.doCompressing.value = true
        val previewFile =
            withContext(Dispatchers.IO, CompressPreviewFunction(this@PictureCompressActivity))
        viewModel.doCompressing.value = false
        previewFile?.let {
            viewModel.previewFile.value = it
            val bitmap = BitmapFactory.decodeFile(it.path)
            binding.previewImage.setImageBitmap(bitmap)
        }
    }

}
