package com.galdador.qndzsmw.data.bean

/**
 * 扫描响应模型
 */
data class ScanResponse(
    val code: Int?,      // 状态码
    val msg: String?,              // 状态信息
    val data: ScanData?        // 返回的信息
)
