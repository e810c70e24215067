/*
 * Writes a bitmap into the shared image collection as a JPEG named by the current time in
 * milliseconds, then reports the outcome on the main thread. save() inserts a MediaStore row,
 * streams the compressed bitmap into it, and deletes the row if writing fails. Any exception ends
 * in the failure branch, and the view model's processing flag is cleared before a toast is shown
 * in either case.
 */
package com.garvevia.picture.module

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import app.util.Toasts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import res.AppStrings

class BitmapSaver(private val activity: PictureStitchActivity,val bitmapToSave: Bitmap) {
    suspend fun save(){
        val displayName = "${System.currentTimeMillis()}.jpg"
        var success = false
        try {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH and IS_PENDING exist only from Android Q, so older versions store
                // the image in the collection's default location and have no pending flag to
                // release.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        "DCIM/" + activity.getString(AppStrings.app_name)
                    )
                    // While IS_PENDING is 1, other apps don't see the entry and its bytes are
                    // still being written.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }
            val resolver = activity.requireContext().contentResolver
            val uri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                resolver.openOutputStream(uri)?.use { outputStream ->
                    // Success needs the JPEG written; a null uri or null stream leaves it false.
                    success = bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                }
                // An entry without a picture is removed rather than published.
                if (!success) resolver.delete(uri, null, null)
                // release the pending entry so the gallery can show it
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clearing the values first means the update changes only IS_PENDING and does
                    // not resend the name, type or path.
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                }
            }
        } catch (e: Exception) {
            // The exception is swallowed, so the failure toast is the only sign that the save
            // failed.
            success = false
        }
        // LiveData values and toasts are set on the main thread, because save() runs on the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            activity.viewModel.isProcessing.value = false
            if (success) {
                Toasts.showOnPage(activity, "图片已保存到相册")
            } else {
                Toasts.showOnPage(activity, "图片保存失败")
            }
        }
    }
}
