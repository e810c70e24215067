/*
 * Keeps the QR generator page's inputs as LiveData and saves a generated code as a PNG.
 * saveQrCodeImage picks a timestamped path under the app's external files directory. It then
 * starts a main-thread coroutine that passes the content, the path and this view model to
 * SaveQrImageAction, whose saveImage suspends until the save ends and then hands the CodeRecord to
 * onSuccess.
 */
package com.galdador.qndzsmw.module.tools.text.qr

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdador.qndzsmw.data.bean.CodeRecord
import com.galdador.qndzsmw.module.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 二维码生成页 ViewModel。
 */
class QrCodeViewModel(application: Application) : BaseViewModel(application) {
    val context = application

    @JvmField val typeLiveData = MutableLiveData(3)

    @JvmField val wifiNameLiveData = MutableLiveData("")
    @JvmField val wifiPasswordLiveData = MutableLiveData("")
    @JvmField val contactNameLiveData = MutableLiveData("")
    @JvmField val contactPhoneLiveData = MutableLiveData("")
    @JvmField val textLiveData = MutableLiveData("")

    fun saveQrCodeImage(
        content: String,
        onSuccess: (CodeRecord) -> Unit
    ) {
        val timestamp = System.currentTimeMillis()
        val fileName = "qrcode_$timestamp"
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws before any coroutine starts.
        val path = context.applicationContext.getExternalFilesDir("code/img")!!
            .absolutePath + "/$fileName.png"

        // 启动协程
        viewModelScope.launch(Dispatchers.Main) {
            SaveQrImageAction(
                content = content,
                filePath = path,
                viewModel = this@QrCodeViewModel,
                onSuccess = onSuccess
            ).saveImage()
        }
    }

}
