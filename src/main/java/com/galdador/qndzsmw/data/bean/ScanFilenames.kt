package com.galdador.qndzsmw.data.bean

/**
 * 扫描文件名模型
 */
data class ScanFilenames(
    val preview_url: String?,          // 预览图的下载链接
    val download_url: String?,         // 全页图的下载链接
    val preview_img_name: String?,    // 预览图文件名
    val img_name: String?             // 全页图文件名
)
