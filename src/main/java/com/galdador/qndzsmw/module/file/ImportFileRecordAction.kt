/*
 * Downloads a scanned image, optionally turns it into a PDF, and stores the result as a new
 * UserFile row, returning what the DAO insert returns. Any null stage aborts with null before
 * anything is inserted.
 */
package com.galdador.qndzsmw.module.file

import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.utils.ScanFileDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportFileRecordAction(
    private val viewModel: FileViewModel,
    private val url: String,
    private val apiKey: String,
    private val imageFileName: String,
    private val isPdf: Boolean,
    private val item: UserFile,
    private val pdfFileName: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val imageFile = withContext(Dispatchers.IO) {
            ScanFileDownloader(viewModel.app, imageFileName, url, apiKey)()
        } ?: return null
        val saveResource = if (isPdf) {
            val pdfFile = withContext(Dispatchers.Default) {
                PdfExportTask(viewModel, imageFile, pdfFileName)()
            } ?: return null
            // The image is removed only once a PDF exists, and a failed delete is ignored; a
            // failed conversion leaves the image on disk.
            runCatching { imageFile.delete() }
            pdfFile
        } else imageFile
        // Path and size come from the saved file, the type from isPdf, and the preview fields are
        // copied from item.
        return viewModel.userFileDao.insert(UserFile(
            null, saveResource.name,
            if (isPdf) "pdf" else "img",
            url, saveResource.absolutePath,
            saveResource.length(), System.currentTimeMillis(),
            item.preview_url, item.preview_img_name, item.image_id
        ))
    }
}
