/*
 * Keeps the compression settings and result, and copies the compressed preview into the public
 * DCIM folder. Path, quality (default 80), format index (default 0) and the compressing flag live
 * in the SavedStateHandle, while previewFile is memory-only and must be set before saving.
 */
package com.garvevia.picture.module

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garvevia.picture.R
import app.util.Toasts
import java.io.File

class CompressViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val filePath = savedStateHandle.getLiveData<String>("filePath")

    @JvmField
    val quality = savedStateHandle.getLiveData("quality", 80)

    @JvmField
    val format = savedStateHandle.getLiveData("format", 0)

    val previewFile = MutableLiveData<File>()

    @JvmField
    val doCompressing = savedStateHandle.getLiveData<Boolean>("doCompressing")

    /** 把预览文件复制到 DCIM/<app_name>/<毫秒>.<格式扩展名>，通知媒体库并提示 */
    fun saveCompressImage(context: Context) {
        // A null preview or a failed copy lands in the failure branch instead of throwing.
        val result = runCatching {
            // The extension is the format name up to its first underscore, lowercased, so a name
            // such as WEBP_LOSSY yields webp.
            val ext = CompressFormats.formats[format.value ?: 0].name.substringBefore("_").lowercase()
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), context.getString(R.string.app_name))
            previewFile.value!!.copyTo(File(dir, "${System.currentTimeMillis()}.$ext"))
        }
        result.onSuccess { MediaScannerConnection.scanFile(context, arrayOf(it.path), null, null) }
        Toasts.show(context, if (result.isSuccess) "保存到相册成功" else "保存到相册失败")
    }
}
