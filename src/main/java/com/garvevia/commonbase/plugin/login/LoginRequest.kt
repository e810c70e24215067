package com.garvevia.commonbase.plugin.login

/**
 * Body of the app-server login, built from the third-party account.
 */
data class LoginRequest(
    val openid: String?,
    val nickname: String?,
    val avatar: String?,
    val login_type: String?
)
