// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core, not served on Maven Central):
// the members the app calls. takePicture writes what the lens sees (CameraLens.frame) to the
// output file and reports on the given executor, as the camera does.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor() {

    class Builder {
        fun build(): ImageCapture = ImageCapture()
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /**
     * CameraX reports an error unless the use case is bound to a camera; in this stub nothing is
     * bound and the picture comes from CameraLens.
     */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        Thread {
            val error = runCatching {
                options.file.parentFile?.mkdirs()
                val frame = CameraLens.frame
                // A set frame file is copied as is, whatever its format, where a real camera
                // writes a JPEG.
                if (frame != null) frame.copyTo(options.file, overwrite = true)
                else options.file.outputStream().use { CameraLens.scene().compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }.exceptionOrNull()
            executor.execute {
                if (error == null) callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
                else callback.onError(ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", error))
            }
        }.start()
    }

    companion object {
        const val ERROR_FILE_IO = 1
    }
}

/**
 * The device side of the stand-in: the picture in front of the lens. A test or the start harness
 * puts a picture file here; without one the camera sees a sheet of paper with lines of text on a
 * grey desk.
 */
object CameraLens {
    @JvmStatic
    @Volatile
    var frame: File? = null

    fun scene(): Bitmap {
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(96, 96, 96))
        val paint = Paint()
        paint.color = Color.WHITE
        canvas.drawRect(100f, 100f, 500f, 700f, paint)
        paint.color = Color.BLACK
        for (y in 160 until 660 step 40) canvas.drawRect(140f, y.toFloat(), 460f, y + 8f, paint)
        return bitmap
    }
}
