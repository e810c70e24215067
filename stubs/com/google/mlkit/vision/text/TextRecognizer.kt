// Stand-in for ML Kit's text recognizer client (com.google.mlkit.vision.text.TextRecognizer).
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

interface TextRecognizer {
    /** The task completes with the recognised text or fails with the error. */
    fun process(image: InputImage): Task<Text>
}
