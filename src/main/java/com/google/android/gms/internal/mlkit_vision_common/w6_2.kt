package com.google.android.gms.internal.mlkit_vision_common

import com.google.mlkit.vision.text.internal.zzn
import recognition.RecognizerOptions

/** TextRecognition.getClient(options): a text recognizer for the given options. */
object w6_2 {
    @JvmStatic
    fun a(options: RecognizerOptions): zzn = zzn(options)
}
