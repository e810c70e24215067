/*
 * Parsed currency-recognition reply: a log id, a result, or an error message and code.
 */
package com.galdador.qndzsmw.data.bean

data class CurrencyRecognitionResponse(
    val log_id: Long?,
    val result: CurrencyRecognitionResult?,
    val error_msg: String?,
    val error_code: Int?
)
