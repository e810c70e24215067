/*
 * Renders content as a QR code bitmap, writes it as a PNG to filePath, and builds a CodeRecord
 * from the view model's current form fields. It then hands that record to onSuccess. save is a
 * suspend function, so it must run in a coroutine. It reads the LiveData values when it runs, so
 * the form fields must already hold their final values.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.galdador.qndzsmw.data.bean.CodeRecord
import java.io.File
import java.io.FileOutputStream

class QrSaveTask(
    private val content: String,
    private val filePath: String,
    private val viewModel: QrCodeViewModel,
    private val onSuccess: (CodeRecord) -> Unit
) {

    suspend fun save() {
        var bitmap: Bitmap?
        try {
            val hints = HashMap<EncodeHintType, Any?>()
            // These hints ask for medium error correction, UTF-8 so that non-ASCII text encodes,
            // and a one-module quiet zone around the code.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.MARGIN] = 1
            bitmap = CodeBitmapEncoder.encode(content, BarcodeFormat.QR_CODE, hints)
        } catch (e: WriterException) {
            bitmap = null
            e.printStackTrace()
        }
        // Content ZXing cannot encode gives no picture and no record.
        if (bitmap == null) return
        val outputFile = File(filePath)
        // Deleting the file and creating it again replaces any earlier picture at the same path.
        // Only WriterException is caught, so file I/O errors here reach the caller and onSuccess
        // is not called.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        outputFile.createNewFile()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        FileOutputStream(outputFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val record = CodeRecord(
            type = viewModel.typeLiveData.value,
            qrCodePath = filePath
        )
        // typeLiveData picks the layout: 0 is WiFi name and password, 1 is name and phone,
        // anything else, including null, stores textLiveData.
        when (viewModel.typeLiveData.value) {
            0 -> {
                record.title = viewModel.wifiNameLiveData.value
                record.content =
                    "WiFi名称: ${viewModel.wifiNameLiveData.value}\nWiFi密码: ${viewModel.wifiPasswordLiveData.value}"
            }
            1 -> {
                record.content =
                    "姓名: ${viewModel.contactNameLiveData.value}\n手机: ${viewModel.contactPhoneLiveData.value}"
            }
            else -> {
                record.content = viewModel.textLiveData.value
            }
        }
        onSuccess(record)
    }

}
