package com.galdador.qndzsmw.data.bean

/**
 * 扫描数据模型
 */
data class ScanData(
    val points: List<List<Int>>?,      // 文档边框的点坐标
    val image_id: String?,             // 影像id
    val filenames: ScanFilenames?      // 图像文件名
)
