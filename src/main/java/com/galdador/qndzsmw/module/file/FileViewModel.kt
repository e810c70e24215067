/*
 * Holds LiveData for files and drafts, and starts loading them as soon as the view model is
 * created. Deletes and downloads run through runTask, each with its own success and error
 * handlers. A static helper builds numbered copy names.
 */
package com.galdador.qndzsmw.module.file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import util.StringConcat
import app.dao.UserFileDao
import app.util.Toasts
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.module.base.BaseViewModel
import kotlinx.coroutines.launch

class FileViewModel(
    val app: Application,
    val userFileDao: UserFileDao,
) : BaseViewModel(app) {

    val filesLiveData = MutableLiveData<List<UserFile>>()
    val draftsLiveData = MutableLiveData<List<UserFile>>()

    init {
        // Loading begins in init inside viewModelScope, so it starts with the view model and stops
        // when the view model is cleared.
        viewModelScope.launch { UserFileFlowLoader(this@FileViewModel)() }
    }

    fun deleteFile(id: Long) {
        runTask(DeleteFileTask(this, id)).apply {
            onSuccess = FileOperationToast(this@FileViewModel, 7)
            onError = FileOperationToast(this@FileViewModel, 8)
        }
    }

    fun downloadFile(item: UserFile, asPdf: Boolean) {
        val name = item.name
        // A blank name or a blank URL shows a toast and returns before any task is started.
        if (name.isBlank()) {
            Toasts.show(app, "文件名为空，无法下载")
            return
        }
        val url = item.downloadUrl.orEmpty()
        if (url.isBlank()) {
            Toasts.show(app, "下载链接为空，无法下载")
            return
        }
        val key = "YOUR_API_KEY"
        if (key.isBlank()) {
            Toasts.show(app, "未配置key")
            return
        }
        // Both a .jpg and a .pdf name are built from the item name, and asPdf is passed along with
        // them.
        runTask(ImportFileRecordAction(this, url, key, StringConcat.concat(name, ".jpg"), asPdf, item, StringConcat.concat(name, ".pdf"))).apply {
            onSuccess = DownloadSuccessHandler(this@FileViewModel, asPdf)
            onError = FileOperationToast(this@FileViewModel, 0)
        }
    }

    companion object {
        @JvmStatic
        fun appendCopySuffix(index: Int, fileName: String): String {
            // With no usable dot (none, leading, or trailing), the index goes at the end, so
            // "notes" with 2 gives "notes(2)". Otherwise it is built from the base name, "(", the
            // index, ")." and the extension.
            val dotIndex = fileName.lastIndexOf('.')
            return if (dotIndex <= 0 || dotIndex >= fileName.length - 1) {
                "$fileName($index)"
            } else {
                val name = fileName.substring(0, dotIndex)
                val extension = fileName.substring(dotIndex + 1)
                StringConcat.appendToString(StringBuilder().append(name).append("(").append(index), ").", extension)
            }
        }
    }
}
