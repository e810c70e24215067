package com.galdador.qndzsmw.module.tools.splice

import android.graphics.Bitmap
import android.graphics.RectF

/** 拼图排布方式 */
enum class StitchLayoutType { HORIZONTAL, VERTICAL_SCROLL, GRID }

/** 画布上第 index 个格子 */
data class IndexedCell(val index: Int, val cell: RectF)

/**
 * 放在 cellIndex 格子里的图片：(offsetX, offsetY) 为图片中心在画布上的位置，userScale 为缩放
 */
data class CellImage(
    val id: Int,
    val bitmap: Bitmap,
    val cellIndex: Int,
    var offsetX: Float,
    var offsetY: Float,
    var userScale: Float
)
