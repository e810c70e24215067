/*
 * Downloads a file by POST with an API key header and stores it under a free name in
 * filesDir/scandownload, returning the file or null. All the work, including the blocking OkHttp
 * call, runs inside withContext(Dispatchers.IO). Each failure path shows a toast and returns null:
 * a non-success status, a missing body or any thrown error.
 */
package com.galdador.qndzsmw.utils

import android.content.Context
import app.util.Toasts
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody

/**
 * 带 API Key 以 POST 请求下载文件，保存到沙盒 scandownload 目录，重名时自动加序号。
 */
class ScanFileDownloader(
    private val context: Context,
    private val fileName: String,
    private val url: String,
    private val apiKey: String
) {

    suspend operator fun invoke(): File? {
        return withContext(Dispatchers.IO) {
            val outputDir = File(context.filesDir, "scandownload").apply { if (!exists()) mkdirs() }
            var outputFile = File(outputDir, fileName)
            // Uses the same numbering as PdfConverter: if "a.pdf" is taken it tries "a(1).pdf",
            // then "a(2).pdf".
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

            // The POST carries an empty body with no media type; only the URL and the X-API-Key
            // header carry request data.
            val requestBody = RequestBody.create(null, ByteArray(0))

            val request = Request.Builder()
                .url(url)
                .addHeader("X-API-Key", apiKey)
                .post(requestBody)
                .build()

            try {
                // Reuses the shared lazy client from PdfConverter; execute blocks this IO thread
                // until the response headers arrive.
                val response = PdfConverter.okHttpClient.value.newCall(request).execute()

                response.use { resp ->
                    if (!resp.isSuccessful) {
                        // The status code is appended to the message; for example, a 404 gives
                        // "下载失败404".
                        Toasts.show(context, "下载失败" + resp.code)
                        return@withContext null
                    }
                    val body = resp.body ?: let {
                        Toasts.show(context, "下载失败，内容为空")
                        return@withContext null
                    }

                    body.byteStream().use { input ->
                        FileOutputStream(outputFile).use { output ->
                            input.copyTo(output)
                        }
                    }

                    // Returned inside use, so the response is closed before the file reaches the
                    // caller.
                    return@withContext outputFile
                }
            } catch (e: Throwable) {
                // A copy cut short leaves no partial file behind.
                outputFile.delete()
                Toasts.show(context, "下载失败，出现点问题")
                null
            }
        }
    }
}
