/*
 * Posts CameraX save results to the owning fragment's activity on the UI thread. A failure runs
 * PictureFailedRunnable with code 11, and success runs RecognizePictureRunnable with code 12 and
 * the target file.
 */
package com.galdador.qndzsmw.module.recognition

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

class PhotoSaveCallback(
    val fragment: RecognitionScanFragment, val file: File
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        fragment.requireActivity().runOnUiThread(PictureFailedRunnable(11, fragment))
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        fragment.requireActivity().runOnUiThread(RecognizePictureRunnable(12, fragment, file))
    }
}
