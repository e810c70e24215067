package com.galdador.qndzsmw.data.bean

/**
 * 证件扫描请求模型
 */
data class ScanRequest(
    val file: String,                  // 需要扫描的文件
    val card_type: Int = 7,           // 指定扫描类型
    val dpi: Int? = 300               // 图像输出dpi
)
