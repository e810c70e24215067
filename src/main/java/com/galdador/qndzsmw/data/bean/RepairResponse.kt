package com.galdador.qndzsmw.data.bean

/**
 * 修复接口响应
 */
data class RepairResponse(
    val msg: String?,          // 状态信息
    val code: Int?,              // 状态码
    val data: String?          // 结果数据
)
