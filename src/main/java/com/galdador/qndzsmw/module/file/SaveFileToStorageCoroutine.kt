/*
 * Copies sourceFile into shared storage as a JPEG image or a PDF and returns its Uri, or null on
 * failure. On Android Q and later it inserts a pending MediaStore row under rootDir/appName,
 * streams the bytes in, then clears IS_PENDING. If a write fails it deletes the row and retries
 * under a suffixed name. Older versions write straight into the public directory, using the first
 * suffixed name that is not taken.
 */
package com.galdador.qndzsmw.module.file

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

suspend fun FileViewModel.saveFileToStorage(
    sourceFile: File, fileName: String, rootDir: String, appName: String, isImage: Boolean
): Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    val resolver = application.contentResolver
    val mimeType = if (isImage) "image/jpeg" else "application/pdf"
    val relativePath = "$rootDir/$appName"
    val collection = if (isImage) {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    } else {
        MediaStore.Files.getContentUri("external")
    }
    var currentName = fileName
    var success: Uri? = null
    // Attempt 0 uses fileName unchanged. After it fails, attempt 1 uses appendCopySuffix(1,
    // fileName), and so on, for at most 1000 tries.
    for (attempt in 0..999) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, currentName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // A null insert ends the loop, so the result stays null.
        val insertedUri = resolver.insert(collection, contentValues) ?: break
        val insertedBody = runCatching {
            resolver.openOutputStream(insertedUri)?.use { outputStream ->
                sourceFile.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            } ?: error("output stream is null")
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(insertedUri, contentValues, null, null)
            true
        }.isSuccess
        if (insertedBody) {
            success = insertedUri
            break
        }
        // Deletes the failed row so no empty pending entry is left behind.
        resolver.delete(insertedUri, null, null)
        currentName = FileViewModel.appendCopySuffix(attempt + 1, fileName)
    }
    success
} else {
    val root = File(Environment.getExternalStoragePublicDirectory(rootDir), appName)
    if (!root.exists()) {
        root.mkdirs()
    }
    var target = File(root, fileName)
    var duplicateName = 1
    // Tries suffixes 1, 2 and upward until a name is free.
    while (target.exists()) {
        target = File(root, FileViewModel.appendCopySuffix(duplicateName, fileName))
        duplicateName++
    }
    runCatching {
        sourceFile.inputStream().use { inputStream ->
            target.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }.map { Uri.fromFile(target) }.getOrNull()
}
