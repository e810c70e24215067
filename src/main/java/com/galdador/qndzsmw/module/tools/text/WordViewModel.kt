/*
 * Looks up one word through TextApi in viewModelScope and publishes the outcome in three LiveData
 * that change together. wordData holds the parsed entry, errorMsg is null exactly when an entry
 * was found, and isEmpty flags a miss. Blank input is answered at once without a request and
 * leaves wordData as it was.
 */
package com.galdador.qndzsmw.module.tools.text

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdador.qndzsmw.data.bean.WordData
import com.galdador.qndzsmw.data.net.TextApi
import com.galdador.qndzsmw.module.base.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * 词典 ViewModel：查询单词，给出音标、释义、例句；查不到时给出提示。
 */
class WordViewModel(application: Application, private val textApi: TextApi) :
    BaseViewModel(application) {

    @JvmField
    val wordData = MutableLiveData<WordData?>()

    /** True when the last search found nothing; the binding then shows errorMsg. */
    @JvmField
    val isEmpty = MutableLiveData(false)

    @JvmField
    val errorMsg = MutableLiveData<String?>()

    fun search(word: String?) {
        val text = word?.trim().orEmpty()
        if (text.isEmpty()) {
            errorMsg.value = "请输入要查询的单词"
            isEmpty.value = true
            return
        }
        viewModelScope.launch {
            try {
                val response = textApi.word(text)
                val json = response.data
                // Only code 200 with a payload that is neither null nor JsonNull is parsed;
                // anything else counts as not found.
                val data = if (response.code == 200 && json != null && !json.isJsonNull) {
                    Gson().fromJson(json, WordData::class.java)
                } else {
                    null
                }
                wordData.value = data
                // The service message is shown when it has text; an empty message falls back to
                // the default.
                errorMsg.value = if (data == null) response.msg.ifEmpty { "未查询到该单词" } else null
                isEmpty.value = data == null
            } catch (e: Exception) {
                e.printStackTrace()
                wordData.value = null
                errorMsg.value = "查询失败，请检查网络"
                isEmpty.value = true
            }
        }
    }
}
