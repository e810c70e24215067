// Stand-in for ML Kit's entry point to text recognition (com.google.mlkit.vision.text.TextRecognition).
package com.google.mlkit.vision.text

import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.internal.TextRecognizerImpl

object TextRecognition {
    /** A text recognizer for the given options. */
    @JvmStatic
    fun getClient(options: ChineseTextRecognizerOptions): TextRecognizer = TextRecognizerImpl(options)
}
