/*
 * Parsed Baidu translation reply: a wrapped result, or an error code and message.
 */
package com.galdador.qndzsmw.data.bean

data class BaiduTransResponse(
    val result: TransResultWrapper?,
    val error_code: String?,
    val error_msg: String?
)
