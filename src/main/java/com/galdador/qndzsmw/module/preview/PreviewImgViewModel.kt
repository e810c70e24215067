/*
 * Holds the image preview's state: a path and an export flag read from saved state, and a message
 * that showFileLocation fills with a display path chosen by that flag.
 */
package com.galdador.qndzsmw.module.preview

import android.app.Application
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.galdador.qndzsmw.module.base.BaseViewModel
import com.galdador.qndzsmw.utils.FileNameUtils
import java.io.File

class PreviewImgViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    BaseViewModel(app) {

    val path: MutableLiveData<String> = savedStateHandle.getLiveData("path", "")

    /**
     * With no saved isExport entry, the flag is true, so the message shows path itself.
     */
    private val isExport: Boolean = savedStateHandle["isExport"] ?: true

    val message = MutableLiveData("")

    // Shows where the previewed file is stored, if it was exported or downloaded
    fun showFileLocation(file: File) {
        val fileName = file.name
        val originDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PdfDownload")
        val originFile = File(originDir, fileName)

        if (isExport) {
            message.value = "文件路径: ${path.value?.let { FileNameUtils.toDisplayPath(it) }}"
        } else {
            // For a non-export preview of a.png, the message names Documents/PdfDownload/a.png
            // only if that copy exists; otherwise the message is cleared.
            if (originFile.exists()) {
                message.value = "文件路径: ${FileNameUtils.toDisplayPath(originFile.absolutePath)}"
            } else {
                message.value = ""
            }
        }
    }
}
