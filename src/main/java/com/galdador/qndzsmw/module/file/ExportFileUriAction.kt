/*
 * Copies a local scan into shared storage and returns its Uri, as a callable suspend function
 * object. PDFs go to the documents directory and images to pictures; any other type gives null.
 */
package com.galdador.qndzsmw.module.file

import android.net.Uri
import android.os.Environment
import com.galdador.qndzsmw.data.bean.UserFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di.AppStringRes

class ExportFileUriAction(
    private val item: UserFile,
    private val viewModel: FileViewModel,
    private val localPath: String
) : suspend () -> Uri? {
    override suspend operator fun invoke(): Uri? {
        val file = File(localPath)
        // A missing path or a directory gives null before any storage call.
        if (!file.exists() || !file.isFile) return null
        val appName = viewModel.app.getString(AppStringRes.app_name)
        // The two branches differ only in target directory and the last flag (false for pdf, true
        // for img), and both copy on the IO dispatcher.
        return when (item.fileType) {
            "pdf" -> withContext(Dispatchers.IO) {
                viewModel.saveFileToStorage(
                    file, item.name,
                    Environment.DIRECTORY_DOCUMENTS, appName, false
                )
            }

            "img" -> withContext(Dispatchers.IO) {
                viewModel.saveFileToStorage(
                    file, item.name,
                    Environment.DIRECTORY_PICTURES, appName, true
                )
            }

            else -> null
        }
    }
}
