/*
 * Writes one image file as a single-page PDF into filesDir/scandownload, and keeps the
 * OkHttpClient that ScanFileDownloader also uses. convertImageToPdf returns the written file, or
 * null if decoding or writing fails.
 */
package com.galdador.qndzsmw.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient

/**
 * 将单张图片转为单页 PDF，输出到沙盒 scandownload 目录；并持有共用的 OkHttpClient。
 */
object PdfConverter {

    /**
     * Held as a Lazy, so the client is built on the first .value read and shared after that.
     */
    @JvmField
    val okHttpClient = lazy { OkHttpClient() }

    @JvmStatic
    fun convertImageToPdf(context: Context, pdfFileName: String, imageFile: File): File? {
        val outputDir = File(context.filesDir, "scandownload").apply { if (!exists()) mkdirs() }
        var outputFile = File(outputDir, pdfFileName)
        // Avoids overwriting: if "scan.pdf" exists it tries "scan(1).pdf", then "scan(2).pdf",
        // until it finds a free name.
        if (outputFile.exists()) {
            val name = outputFile.nameWithoutExtension
            val extension = outputFile.extension
            val suffix = if (extension.isNotEmpty()) ".$extension" else ""
            var index = 1
            while (outputFile.exists()) {
                outputFile = File(outputDir, "$name($index)$suffix")
                index++
            }
        }

        return try {
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath) ?: return null
            val pdfDocument = PdfDocument()
            // The page size equals the bitmap's pixel size, so a 1080×1920 image gives a 1080×1920
            // page, and the bitmap is drawn at the origin.
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)
            FileOutputStream(outputFile).use { stream -> pdfDocument.writeTo(stream) }
            pdfDocument.close()
            bitmap.recycle()
            outputFile
        } catch (e: Throwable) {
            null
        }
    }
}
