package com.galdador.qndzsmw.data.bean

/**
 * 访问令牌响应
 */
data class TokenResponse(
    val access_token: String?,     // 获取到的凭证
    val error: String?,            // 错误类型
    val error_description: String? // 错误信息
)
