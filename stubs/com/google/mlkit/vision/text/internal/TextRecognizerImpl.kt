// Stand-in for ML Kit's on-device text recognizer (TextRecognizerImpl). It hands the
// picture to Tesseract (the `tesseract` command, Debian tesseract-ocr with chi_sim and eng data) on a
// worker thread and completes the task with the text read.
package com.google.mlkit.vision.text.internal

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import java.io.IOException
import java.util.concurrent.Executors

class TextRecognizerImpl(private val options: ChineseTextRecognizerOptions) : TextRecognizer {

    override fun process(image: InputImage): Task<Text> {
        val task = Task<Text>()
        worker.execute {
            try {
                task.setResult(Text(read(image)))
            } catch (e: Exception) {
                task.setException(e)
            }
        }
        return task
    }

    private fun read(image: InputImage): String {
        val process = ProcessBuilder("tesseract", image.file.absolutePath, "stdout", "-l", options.languages)
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .start()
        val out = process.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        if (process.waitFor() != 0) throw IOException("text recognition failed (tesseract exit ${process.exitValue()})")
        // Tesseract separates Chinese characters by spaces; ML Kit gives them joined.
        return out.replace(CJK_SPACE, "").lines().map { it.trimEnd() }.filter { it.isNotEmpty() }.joinToString("\n")
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it, "text-recognizer").apply { isDaemon = true } }
        val CJK_SPACE = Regex("(?<=[\\u3000-\\u9fff\\uff00-\\uffef]) +(?=[\\u3000-\\u9fff\\uff00-\\uffef])")
    }
}
