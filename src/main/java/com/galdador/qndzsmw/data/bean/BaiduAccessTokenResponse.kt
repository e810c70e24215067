/*
 * Parsed Baidu access-token reply; the token and error fields are all nullable.
 */
package com.galdador.qndzsmw.data.bean

data class BaiduAccessTokenResponse(
    val access_token: String?,
    val expires_in: Long?,
    val error: String?,
    val error_description: String?
)
