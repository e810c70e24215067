/*
 * Copies a finished JPEG or PDF from app storage into shared storage under rootDir/appName and
 * returns its Uri, or null on failure. On Android Q and later the copy goes into a MediaStore
 * entry that stays pending until its bytes are written. Earlier versions copy straight into the
 * public directory. StitchViewModel provides the content resolver and the numbered-name rule used
 * when a name is taken.
 */
package com.galdador.qndzsmw.module.tools.splice

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File

/**
 * isImage selects both the MIME type and the collection; anything that is not an image is stored
 * as a PDF.
 */
class PublicFileSaver(
    private val viewModel: StitchViewModel,
    private val sourceFile: File,
    private val fileName: String,
    private val rootDir: String,
    private val appName: String,
    private val isImage: Boolean
) {

    fun save(): Uri? {
        // RELATIVE_PATH only exists from Android Q, so older versions write straight to the public
        // directory path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveToPublicDirByMediaStore(
                contentResolver = viewModel.application.contentResolver,
                sourceFile = sourceFile,
                fileName = fileName,
                mimeType = if (isImage) "image/jpeg" else "application/pdf",
                relativePath = "$rootDir/$appName",
                collection = if (isImage) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Files.getContentUri("external")
                }
            )
        }

        // getExternalStoragePublicDirectory is deprecated from Q, and here it is only reached
        // below Q.
        val pictureDir = File(Environment.getExternalStoragePublicDirectory(rootDir), appName)
        if (!pictureDir.exists()) {
            pictureDir.mkdirs()
        }

        var targetFile = File(pictureDir, fileName)
        var i = 1
        // Unlike the MediaStore path, this picks the first unused name up front, e.g. "shot.jpg",
        // then "shot(1).jpg", "shot(2).jpg".
        while (targetFile.exists()) {
            targetFile = File(pictureDir, StitchViewModel.numberedFileName(i, fileName))
            i += 1
        }

        // Any exception while copying becomes null instead of propagating.
        return runCatching {
            sourceFile.inputStream().use { input ->
                targetFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            // This branch returns a file Uri, while the MediaStore branch returns a content Uri.
            Uri.fromFile(targetFile)
        }.getOrNull()
    }

    private fun saveToPublicDirByMediaStore(
        contentResolver: ContentResolver,
        sourceFile: File,
        fileName: String,
        mimeType: String,
        relativePath: String,
        collection: Uri
    ): Uri? {
        // index 0 tries the given name; each failure moves to numberedFileName(index, fileName),
        // so at most 999 numbered names are tried before null.
        var index = 0
        var candidateName = fileName
        // Retries with a numbered name when writing the entry fails
        while (index < 1000) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, candidateName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                // IS_PENDING 1 keeps the entry hidden from other apps until it is cleared after
                // the copy.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            // A failed insert ends the whole save with null rather than trying the next numbered
            // name.
            val uri = contentResolver.insert(collection, contentValues) ?: return null
            val success = runCatching {
                // openOutputStream may return null; checkNotNull turns that into an exception so
                // the same cleanup and retry path runs.
                checkNotNull(contentResolver.openOutputStream(uri)) { "output stream is null" }.use { output ->
                    sourceFile.inputStream().use { input ->
                        input.copyTo(output)
                    }
                }
                // The values object is reused with only IS_PENDING 0, so the update publishes the
                // entry without touching its name or path.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(uri, contentValues, null, null)
                true
            }.getOrElse {
                // Removing the entry keeps a half-written or still-pending row from staying behind
                // before the retry.
                contentResolver.delete(uri, null, null)
                false
            }
            if (success) {
                return uri
            }
            index += 1
            candidateName = StitchViewModel.numberedFileName(index, fileName)
        }
        return null
    }
}
