/*
 * Keeps the watermark page's state in LiveData that outlives configuration changes. filePath comes
 * from SavedStateHandle, so it also comes back after the process is recreated. The style starts at
 * the first palette entry, full alpha and size 24.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

/**
 * 水印页：filePath 来自页面参数；color、alpha（0-255）、size（文字大小 sp）为水印样式
 */
class WatermarkViewModel(app: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(app) {
    @JvmField
    val filePath: MutableLiveData<String> = savedStateHandle.getLiveData("filePath")

    val colors = listOf(
        "#FFFFFF", "#000000", "#FF3B30", "#FF9500", "#FFCC00", "#34C759", "#00AEFF", "#5856D6", "#FF2D55", "#8E8E93"
    )

    @JvmField
    val color = MutableLiveData<String?>(colors[0])

    @JvmField
    val alpha = MutableLiveData(255)

    @JvmField
    val size = MutableLiveData(24)

    /** 请求编辑水印文字 */
    val editEvent = MutableLiveData<Any?>()

    @JvmField
    val saving = MutableLiveData(false)
}
