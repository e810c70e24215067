/*
 * Runs ML Kit Chinese text recognition on the image at the view model's inputPath and hands the
 * result or error to the view model's callbacks. A null or empty path only writes an error message
 * into resultText and never touches loading. Otherwise loading is set to true before the work
 * starts. An IOException while reading the image writes an error message and resets loading here.
 */
package com.galdador.qndzsmw.databinding

import androidx.core.net.toUri
import callback.ClickCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.galdador.qndzsmw.module.tools.pic.PicTextFragment
import java.io.File
import java.io.IOException

class RecognizeImageAction : ClickCallback {

    lateinit var picTextFragment: PicTextFragment

    override fun onAction() {
        val viewModel = picTextFragment.viewModel
        val path = viewModel.inputPath.value
        val resultText = viewModel.resultText
        if (path.isNullOrEmpty()) {
            resultText.value = "文件路径无效"
            return
        }

        val loading = viewModel.loading

        loading.value = true
        try {
            val uri = if (path.startsWith("content://") || path.startsWith("file://")) {
                path.toUri()
            } else {
                File(path).toUri()
            }
            val image = InputImage.fromFilePath(viewModel.appContext, uri)
            val client: TextRecognizer = TextRecognition.getClient(ChineseTextRecognizerOptions())
            val task = client.process(image)
            // result listeners run on the main executor
            val mainExecutor = TaskExecutors.MAIN_THREAD
            task.addOnSuccessListener(mainExecutor, OnSuccessListener<Text> { result -> viewModel.onRecognizeSuccess(result) })
            task.addOnFailureListener(mainExecutor, OnFailureListener { error -> viewModel.onRecognizeFailure(error) })
        } catch (e: IOException) {
            resultText.value = "图片读取失败"
            e.printStackTrace()
            loading.value = false
            return
        }
    }
}
