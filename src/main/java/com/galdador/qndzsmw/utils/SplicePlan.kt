package com.galdador.qndzsmw.utils

import android.graphics.RectF

/**
 * 拼图方案：画布宽 1000，canvasHeight 为画布高度，cells 为各格子在画布上的位置
 */
class SplicePlan(val canvasHeight: Int, val cells: List<RectF>)
