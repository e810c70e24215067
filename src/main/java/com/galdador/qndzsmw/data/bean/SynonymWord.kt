/*
 * Wraps one synonym word, collected in the Hwds list of Synonym.
 */
package com.galdador.qndzsmw.data.bean

data class SynonymWord(
    val word: String? // 同义词
)
