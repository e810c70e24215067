package com.garvevia.base.data.bean

/**
 * 意见反馈请求体
 */
data class Feedback(
    val mobile: String,
    val name: String,
    val content: String
)
