// Stand-in for ML Kit text recognition's result (com.google.mlkit.vision.text.Text): the text read.
package com.google.mlkit.vision.text

class Text(private val text: String) {
    fun getText(): String = text
}
