// Stand-in for ML Kit's InputImage (relocated by the app's obfuscator): a picture file to read.
package image

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class VisionImage private constructor(val file: File) {
    companion object {
        /** Like InputImage.fromFilePath: IOException when the picture cannot be opened. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): VisionImage {
            if (uri.scheme == null || uri.scheme == "file") {
                val file = File(uri.path ?: throw FileNotFoundException(uri.toString()))
                if (!file.isFile || !file.canRead() || file.length() == 0L) throw FileNotFoundException(file.path)
                return VisionImage(file)
            }
            val copy = File.createTempFile("vision", ".img", context.cacheDir)
            (context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())).use { input ->
                copy.outputStream().use { input.copyTo(it) }
            }
            return VisionImage(copy)
        }
    }
}
