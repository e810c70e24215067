/*
 * State of the text extraction page. The image path comes from the "filePath" argument. loading is
 * true while recognition runs. The two callbacks end it: success posts the text, or a placeholder
 * when it is blank, and failure posts a failure message.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.galdador.qndzsmw.module.base.BaseViewModel
import com.google.mlkit.vision.text.Text

/**
 * 图文提取 ViewModel：图片路径（"filePath" 参数）、识别结果、加载状态。
 */
class PicTextViewModel(application: Application, handle: SavedStateHandle) :
    BaseViewModel(application) {
    /**
     * The application context, so it outlives any page.
     */
    val appContext: Context = application
    /**
     * No default: the value is null until a "filePath" argument exists.
     */
    val inputPath: LiveData<String> = handle.getLiveData("filePath")
    val resultText = MutableLiveData<String>()
    /** True while the recognizer runs; the page shows its tip dialog meanwhile. */
    val loading = MutableLiveData(false)

    fun onRecognizeSuccess(text: Text) {
        loading.value = false
        // Whitespace-only text also gets the "nothing found" message.
        resultText.value = text.getText().ifBlank { "未识别到文字" }
    }

    fun onRecognizeFailure(e: Exception) {
        // Clears loading first, so the tip dialog closes on failure too.
        e.printStackTrace()
        loading.value = false
        resultText.value = "识别失败"
    }
}
