package com.galdador.qndzsmw.module.file

import com.galdador.qndzsmw.utils.PdfConverter
import java.io.File

class PdfExportTask(
    private val viewModel: FileViewModel,
    private val downloadedImage: File,
    private val pdfFileName: String
) {

    /**
     * A null result makes the draft download end as failed (ImportFileRecordAction returns null).
     */
    suspend operator fun invoke(): File? {
        return PdfConverter.convertImageToPdf(
            viewModel.app,
            pdfFileName,
            downloadedImage
        )
    }
}
