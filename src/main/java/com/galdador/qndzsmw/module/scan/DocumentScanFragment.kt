/*
 * Captures the page to scan and opens the crop page with it. takePhoto saves a camera capture into
 * a cache file. pickPhoto gets a path from the album. Both reach openCrop only while the page is
 * still added, so a late callback after leaving does nothing. openCrop copies cardType and title
 * from this page's arguments into the crop page's bundle with the file path.
 */
package com.galdador.qndzsmw.module.scan

import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.util.PageStatusBar
import app.util.MediaAccess
import app.util.Toasts
import com.galdador.qndzsmw.databinding.FragmentDocumentScanBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Takes the page to scan, with the camera or from the album, and hands it to the crop step.
 * Args: cardType (7 document, 1 ID card) and title, passed on unchanged.
 */
@AndroidEntryPoint
class DocumentScanFragment :
    BaseFragment<FragmentDocumentScanBinding>(inflate = FragmentDocumentScanBinding::inflate) {

    /**
     * Created on first capture and reused afterwards.
     */
    private val imageCapture by lazy { ImageCapture.Builder().build() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, false)
        binding.page = this
        binding.tvTitle.text = arguments?.getString("title")
    }

    fun takePhoto() {
        // Each capture gets a new cache file named by its millisecond stamp.
        val file = File(requireContext().cacheDir, "scan_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The save can finish after the user left. openCrop needs
                    // parentFragmentManager and arguments, which require an added page.
                    if (isAdded) openCrop(file.path)
                }

                override fun onError(exception: ImageCaptureException) {
                    // The file may be missing or partial; it is not handed on.
                    Toasts.showOnPage(this@DocumentScanFragment, "拍照失败，请重试")
                }
            })
    }

    fun pickPhoto() {
        // A null or empty path (picking cancelled) is ignored.
        MediaAccess.pickPicture(requireContext()) { path: String? ->
            if (!path.isNullOrEmpty() && isAdded) openCrop(path)
        }
    }

    /** The crop page replaces this one in the same activity; back returns here. */
    private fun openCrop(path: String) {
        // cardType falls back to 7 when there are no arguments or the key is absent. A passed 1
        // (ID card) is kept.
        val args = bundleOf(
            "filePath" to path,
            "cardType" to (arguments?.getInt("cardType", 7) ?: 7),
            "title" to arguments?.getString("title")
        )
        // id is the container this page was added to, so the crop page takes its place there.
        parentFragmentManager.beginTransaction()
            .replace(id, DocumentCropFragment::class.java, args)
            .addToBackStack(null)
            .commit()
    }
}
