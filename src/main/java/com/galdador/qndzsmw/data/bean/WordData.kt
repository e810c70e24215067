/*
 * One word entry: book id, UK and US phones and speech, and nullable lists of translations,
 * sentences, phrases, related words and synonyms.
 */
package com.galdador.qndzsmw.data.bean

data class WordData(
    val bookId: String?,
    val word: String?,
    val ukphone: String?,
    val usphone: String?,
    val ukspeech: String?,
    val usspeech: String?,
    val translations: List<Translation>?,
    val sentences: List<Sentence>?,
    val phrases: List<Phrase>?,
    val relWords: List<RelWord>?,
    val synonyms: List<Synonym>?
)
