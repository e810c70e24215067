package com.garvevia.commonbase.bean

import java.io.Serializable

/**
 * The logged-in user as the app server answers it; kept in ObjectFileStore between runs.
 */
data class MemberUserInfo(
    val openid: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    // "wechat" or "qq"
    val login_type: String? = null,
    val isVip: Boolean = false,
    // VIP end as epoch milliseconds, 0 when never VIP
    val memberExpireTimeInLong: Long = 0L
) : Serializable
