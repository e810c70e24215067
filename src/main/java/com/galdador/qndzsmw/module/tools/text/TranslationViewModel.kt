/*
 * Holds the translation page's input, the source and target languages, and two outputs, and
 * performs one translation per call. translate posts its values instead of setting them, so it can
 * run on any thread. It always posts both outputs: the joined result lines on success, or null
 * together with an error text on failure or exception.
 */
package com.galdador.qndzsmw.module.tools.text

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.di.AppComponentImpl
import com.galdador.qndzsmw.data.bean.LanguageBean
import com.galdador.qndzsmw.data.net.TextApi
import com.galdador.qndzsmw.module.base.BaseViewModel
import com.google.gson.Gson
import dagger.hilt.EntryPoints

/**
 * 翻译 ViewModel：输入、源/目标语言，经 TextApi 翻译。
 */
class TranslationViewModel(application: Application) : BaseViewModel(application) {
    /** The text typed in etInput (two-way). */
    @JvmField
    val input = MutableLiveData("")

    /** The page starts with 英语 → 中文, the "en" and "zh" entries of language.json (the language dialog's list). */
    private val languages = application.assets.open("language.json").reader().use { Gson().fromJson(it, Array<LanguageBean>::class.java) }
    /**
     * find gives null when language.json has no entry with that code, leaving that side unset.
     */
    val sourceLanguage = MutableLiveData(languages.find { it.code == "en" })
    val targetLanguage = MutableLiveData(languages.find { it.code == "zh" })

    /** The last translation, what "copy" copies; null after an error. */
    val translatedText = MutableLiveData<String?>()

    /** What the result area shows: the translation, or the error message. */
    val translateResult = MutableLiveData<String>()

    /** Called off the main thread (MultiClickListener kind 4); results are posted. */
    suspend fun translate(text: String, from: String, to: String) {
        try {
            // The view model is built with the Application only; TextApi comes from the app component.
            val api = EntryPoints.get(application, AppComponentImpl::class.java).textApi.get() as TextApi
            val response = api.translate(text, from, to)
            val items = response.result?.trans_result
            // && binds tighter than ||, so the call fails when error_code is present and differs
            // from "52000", or when trans_result is missing.
            if (response.error_code != null && response.error_code != "52000" || items == null) {
                translatedText.postValue(null)
                translateResult.postValue("翻译失败：${response.error_msg ?: response.error_code}")
            } else {
                // Each returned segment becomes one line; two items "Hello" and "World" give
                // "Hello\nWorld".
                val dst = items.joinToString("\n") { it.dst }
                translatedText.postValue(dst)
                translateResult.postValue(dst)
            }
        } catch (e: Exception) {
            // The exception is caught here, so a network failure reaches the page only as the
            // posted message.
            e.printStackTrace()
            translatedText.postValue(null)
            translateResult.postValue("翻译失败，请检查网络")
        }
    }
}
