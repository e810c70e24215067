// Stand-in for ML Kit's ChineseTextRecognizerOptions (com.google.mlkit.vision.text.chinese): Chinese
// script with Latin, i.e. Tesseract's chi_sim and eng data.
package com.google.mlkit.vision.text.chinese

class ChineseTextRecognizerOptions {
    val languages: String = "chi_sim+eng"
}
