/*
 * Helpers that put pictures into the gallery. savePictureToMediaStore inserts a MediaStore row
 * under Pictures/<app_name> and writes the bytes into it. Any exception, including a null uri or
 * stream, turns into false. convertImage decodes the page's file, re-encodes it in the chosen
 * format at quality 100 and saves it with a matching extension and MIME type.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.galdador.qndzsmw.R
import java.io.ByteArrayOutputStream
import java.io.File

/** 按路径解码图片，失败为 null */
fun String.asBitmap(): Bitmap? = BitmapFactory.decodeFile(this)

/**
 * 把图片数据存入相册 Pictures/<app_name>，成功返回 true
 */
fun ByteArray.savePictureToMediaStore(
    context: Context,
    name: String = "${System.currentTimeMillis()}.jpg",
    mimeType: String = "image/jpeg"
): Boolean = runCatching {
    // Relative to shared storage, e.g. Pictures/<app_name>.
    val dir = Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name)
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        // From Android 10 the folder is given as a relative path. IS_PENDING hides the entry until
        // its bytes are written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, dir)
            put(MediaStore.Images.Media.IS_PENDING, 1)
        } else {
            // Before Android 10 an absolute path is written directly, and the folder is created
            // first.
            @Suppress("DEPRECATION")
            put(MediaStore.Images.Media.DATA, File(Environment.getExternalStoragePublicDirectory(dir).apply { mkdirs() }, name).path)
        }
    }
    val resolver = context.contentResolver
    // A null uri throws here, and runCatching turns it into false.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    resolver.openOutputStream(uri)!!.use { it.write(this) }
    // Clearing IS_PENDING makes the finished picture visible to other apps.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
    }
    true
}.getOrDefault(false)

/**
 * 把 filePath 的图片转成 compressFormats[index] 格式并存入相册
 */
fun convertImage(fragment: PictureTypeFragment, index: Int): Boolean {
    // false when no path is set or the file can't be decoded.
    val bitmap = fragment.viewModel.filePath.value?.asBitmap() ?: return false
    // An index outside compressFormats throws IndexOutOfBoundsException.
    val format = fragment.compressFormats[index]
    // Quality 100; the PNG encoder ignores this value.
    val bytes = ByteArrayOutputStream().also { bitmap.compress(format, 100, it) }.toByteArray()
    // Every other format, including the lossy and lossless WEBP variants, is saved as webp.
    val ext = when (format) {
        Bitmap.CompressFormat.JPEG -> "jpeg"
        Bitmap.CompressFormat.PNG -> "png"
        else -> "webp"
    }
    return bytes.savePictureToMediaStore(fragment.requireContext(), "${System.currentTimeMillis()}.$ext", "image/$ext")
}
