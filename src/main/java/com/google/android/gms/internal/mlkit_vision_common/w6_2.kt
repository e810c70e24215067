package com.google.android.gms.internal.mlkit_vision_common

import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.internal.TextRecognizerImpl

/** TextRecognition.getClient(options): a text recognizer for the given options. */
object w6_2 {
    @JvmStatic
    fun a(options: ChineseTextRecognizerOptions): TextRecognizer = TextRecognizerImpl(options)
}
