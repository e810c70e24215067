/*
 * Copies a repaired photo from a local file into the gallery folder Pictures/<folder name>, on the
 * IO dispatcher. Any failure while copying is printed and turned into false. The toast and the
 * onSaved call follow in the caller's context, once the copy ends.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.util.Toasts
import com.galdador.qndzsmw.utils.PictureFolderHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the repaired photo at url (a local file) to the gallery, in Pictures/<app folder>, under
 * name (or a time-stamped one), then toasts and hands the outcome (Boolean) to onSaved.
 */
class RepairCoroutine(
    private val viewModel: RepairViewModel,
    private val url: String,
    private val name: String?,
    private val onSaved: (Any?) -> Any,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.application
        // Without a name, the file gets the current millisecond stamp.
        val fileName = name ?: "repair_${System.currentTimeMillis()}.jpg"
        val folder = Environment.DIRECTORY_PICTURES + "/" + PictureFolderHolder.folderName.value
        val saved = withContext(Dispatchers.IO) {
            // Exceptions, including a missing source file or a null uri or stream, become saved =
            // false.
            runCatching {
                val source = File(url)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                    // Android 10 and later: a MediaStore row in the relative folder, then the
                    // file's bytes are streamed into it.
                    val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                    app.contentResolver.openOutputStream(uri)!!.use { out -> source.inputStream().use { it.copyTo(out) } }
                } else {
                    // Before Android 10: the public folder is created, and the file is copied into
                    // it directly.
                    val dir = Environment.getExternalStoragePublicDirectory(folder).apply { mkdirs() }
                    // overwrite = true replaces an existing file of the same name.
                    source.copyTo(File(dir, fileName), overwrite = true)
                }
            }.onFailure { it.printStackTrace() }.isSuccess
        }
        // Runs after the IO block returns, back in the caller's context.
        Toasts.show(app, if (saved) "已保存至相册" else "保存失败")
        // onSaved gets the Boolean outcome; its return value is not used.
        onSaved(saved)
    }
}
