package com.galdador.qndzsmw.module.file

import android.net.Uri
import com.galdador.qndzsmw.utils.PdfConverter
import java.io.File

class PdfExportTask(
    private val viewModel: FileViewModel,
    private val downloadedImage: File,
    private val pdfFileName: String
) {

    /**
     * A null result is reported as an export failure by FileOperationToast mode 3.
     */
    suspend fun run(): Uri? {
        return PdfConverter.convertImageToPdf(
            viewModel.app,
            pdfFileName,
            downloadedImage
        )
    }
}
