package com.garvevia.login.wechat.data.bean

/**
 * WeChat sns/userinfo answer.
 */
data class WxUserInfo(
    val openid: String? = null,
    val nickname: String? = null,
    val sex: Int = 0,
    val province: String? = null,
    val city: String? = null,
    val country: String? = null,
    val headimgurl: String? = null,
    val unionid: String? = null,
    val errcode: Int = 0,
    val errmsg: String? = null
)
