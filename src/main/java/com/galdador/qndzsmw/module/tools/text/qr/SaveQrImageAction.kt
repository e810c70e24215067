package com.galdador.qndzsmw.module.tools.text.qr

import com.galdador.qndzsmw.data.bean.CodeRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程执行二维码图片的保存，避免阻塞主线程。
 */
class SaveQrImageAction(
    private val content: String,
    private val filePath: String,
    private val viewModel: QrCodeViewModel,
    private val onSuccess: (CodeRecord) -> Unit
) {

    suspend fun saveImage() {
        // The save runs on Dispatchers.IO; the record is handed on back on the caller's (main)
        // thread, since onSuccess opens the result page.
        var saved: CodeRecord? = null
        withContext(Dispatchers.IO) {
            QrSaveTask(
                content = content,
                filePath = filePath,
                viewModel = viewModel,
                onSuccess = { saved = it }
            ).save()
        }
        saved?.let(onSuccess)
    }
}
