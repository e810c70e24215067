// Stand-in for ML Kit's ChineseTextRecognizerOptions (relocated by the app's obfuscator): Chinese
// script with Latin, i.e. Tesseract's chi_sim and eng data.
package recognition

class RecognizerOptions {
    val languages: String = "chi_sim+eng"
}
