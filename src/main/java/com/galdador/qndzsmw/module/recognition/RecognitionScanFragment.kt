/*
 * The camera page of recognition. takePhoto writes a capture into a cache file and hands the
 * outcome to PhotoSaveCallback on the main thread. pickPhoto takes an album picture straight into
 * RecognizePictureRunnable kind 12. Both ways end in the same membership check and recognition.
 */
package com.galdador.qndzsmw.module.recognition

import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import app.util.MediaAccess
import app.util.PageStatusBar
import com.galdador.qndzsmw.databinding.FragmentRecognitionScanBinding
import com.galdador.qndzsmw.module.scan.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The recognition camera. The picture, taken or picked, is recognized (PhotoSaveCallback, then
 * the camera runnable kind 12). Args: scene and title.
 */
@AndroidEntryPoint
class RecognitionScanFragment :
    BaseFragment<FragmentRecognitionScanBinding>(inflate = FragmentRecognitionScanBinding::inflate) {

    /**
     * Built on first use; the same use case serves every capture of this page.
     */
    private val imageCapture by lazy { ImageCapture.Builder().build() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, false)
        binding.page = this
        binding.tvTitle.text = arguments?.getString("title")
    }

    fun takePhoto() {
        // The millisecond stamp gives each capture its own cache file.
        val file = File(requireContext().cacheDir, "recognition_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        // The callback runs on the main thread and gets the target file, since the saved results
        // are not used to find it.
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(requireContext()), PhotoSaveCallback(this, file))
    }

    fun pickPhoto() {
        // An empty or null path (picking cancelled) or a page that is no longer added does
        // nothing.
        MediaAccess.pickPicture(requireContext()) { path: String? ->
            if (!path.isNullOrEmpty() && isAdded) RecognizePictureRunnable(12, this, File(path)).run()
        }
    }
}
