package com.galdador.qndzsmw.databinding

import androidx.core.net.toUri
import callback.ClickCallback
import com.google.mlkit.vision.text.internal.zzn
import com.galdador.qndzsmw.module.tools.pic.PicTextFragment
import image.VisionImage
import recognition.RecognizerOptions
import tasks.ExecutorHolder
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskListenerEntry
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

class RecognizeImageAction : ClickCallback {

    lateinit var picTextFragment: PicTextFragment

    override fun onAction() {
        val viewModel = picTextFragment.viewModel
        val path = viewModel.inputPath.value
        val resultText = viewModel.resultText
        // A null or empty path is reported through resultText and leaves loading untouched.
        if (path.isNullOrEmpty()) {
            resultText.value = "文件路径无效"
            return
        }

        val loading = viewModel.loading

        // loading is set before the file is read, so the IOException branch below must clear it.
        loading.value = true
        try {
            val uri = if (path.startsWith("content://") || path.startsWith("file://")) {
                path.toUri()
            } else {
                File(path).toUri()
            }
            val image = VisionImage.fromFilePath(viewModel.appContext, uri)
            val client = zzn(RecognizerOptions())
            val task = client.a(image)
            // result listeners run on the main executor
            val mainExecutor = ExecutorHolder.main as Executor
            task.listeners.d(TaskListenerEntry(mainExecutor, SuccessListener { result -> viewModel.onRecognizeSuccess(result) }))
            task.flushListeners()
            task.listeners.d(TaskListenerEntry(mainExecutor, FailureListener { error -> viewModel.onRecognizeFailure(error) }))
            task.flushListeners()
        } catch (e: IOException) {
            resultText.value = "图片读取失败"
            e.printStackTrace()
            loading.value = false
            return
        }
    }
}
