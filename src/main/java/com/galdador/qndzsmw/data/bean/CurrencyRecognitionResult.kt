/*
 * Recognized currency details; each field is nullable, so callers check it before use.
 */
package com.galdador.qndzsmw.data.bean

data class CurrencyRecognitionResult(
    val hasdetail: Int?,
    val currencyName: String?,
    val currencyCode: String?,
    val currencyDenomination: String?,
    val year: String?
)
