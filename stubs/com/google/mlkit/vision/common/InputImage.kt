// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common.InputImage): a picture file to read.
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class InputImage private constructor(val file: File) {
    companion object {
        /** The picture at uri; IOException when it cannot be opened. */
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            if (uri.scheme == null || uri.scheme == "file") {
                val file = File(uri.path ?: throw FileNotFoundException(uri.toString()))
                if (!file.isFile || !file.canRead() || file.length() == 0L) throw FileNotFoundException(file.path)
                return InputImage(file)
            }
            // This stub copies a content uri whole into a cache file, whereas ML Kit decodes the
            // picture into a bitmap.
            val copy = File.createTempFile("vision", ".img", context.cacheDir)
            (context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())).use { input ->
                copy.outputStream().use { input.copyTo(it) }
            }
            return InputImage(copy)
        }
    }
}
