/*
 * Same src and dst shape as TransResultItem, but a separate type, so neither can be passed where
 * the other is expected.
 */
package com.galdador.qndzsmw.data.bean

data class TranslationRecord(
    val src: String,
    val dst: String
)
