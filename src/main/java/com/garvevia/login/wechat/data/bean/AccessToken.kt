package com.garvevia.login.wechat.data.bean

import java.io.Serializable

/**
 * WeChat OAuth token answer (sns/oauth2/access_token and refresh_token); errcode/errmsg on failure.
 */
data class AccessToken(
    val access_token: String? = null,
    val expires_in: Long = 0L,
    val refresh_token: String? = null,
    val openid: String? = null,
    val scope: String? = null,
    val unionid: String? = null,
    val errcode: Int = 0,
    val errmsg: String? = null
) : Serializable
