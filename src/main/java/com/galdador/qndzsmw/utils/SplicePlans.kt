/*
 * Lays out long-image collages on a canvas 1000 px wide. Each function returns the cell rectangles
 * and the canvas height, or null for counts it can't lay out. Cells are square, with a 16 px
 * margin at the edges and between cells. grid and bannerAndGrid share gridCells and gridHeight,
 * which fill rows left to right and then downward.
 */
package com.galdador.qndzsmw.utils

import android.graphics.RectF

/**
 * 长图拼接的格子方案，画布宽 1000，四周和格子间留 16px
 */
object SplicePlans {
    private const val WIDTH = 1000f
    private const val MARGIN = 16f

    /** 横排：n 个正方形格子排成一行 */
    @JvmStatic
    fun row(n: Int): SplicePlan? {
        if (n <= 0) return null
        // Example: n 3 gives (1000 − 64) / 3 = 312 px cells at x 16, 344 and 672, and a canvas 312
        // + 32 = 344 px high.
        val cell = (WIDTH - (n + 1) * MARGIN) / n
        val cells = List(n) { RectF(MARGIN + it * (cell + MARGIN), MARGIN, MARGIN + it * (cell + MARGIN) + cell, MARGIN + cell) }
        return SplicePlan((cell + 2 * MARGIN).toInt(), cells)
    }

    /** 宫格：n 个正方形格子按 columns 列排列 */
    @JvmStatic
    fun grid(n: Int, columns: Int): SplicePlan? {
        if (n <= 0 || columns <= 0) return null
        // Example: 2 columns give (1000 − 48) / 2 = 476 px cells.
        val cell = (WIDTH - (columns + 1) * MARGIN) / columns
        return SplicePlan(gridHeight(n, columns, cell), gridCells(n, columns, cell, MARGIN))
    }

    /** 拼接：顶部一个通栏大格，下面 gridCount 个格子按 columns 列排列，共 gridCount + 1 格 */
    @JvmStatic
    fun bannerAndGrid(n: Int, columns: Int, gridCount: Int): SplicePlan? {
        // n must equal gridCount + 1, since the banner takes the first cell.
        if (n != gridCount + 1 || columns <= 0) return null
        // The banner spans the inner width of 968 px and is half of that, 484 px, high.
        val bannerHeight = (WIDTH - 2 * MARGIN) / 2
        val cell = (WIDTH - (columns + 1) * MARGIN) / columns
        val top = MARGIN + bannerHeight
        val cells = listOf(RectF(MARGIN, MARGIN, WIDTH - MARGIN, top)) + gridCells(gridCount, columns, cell, top + MARGIN)
        // Example: gridCount 3 in 2 columns gives top 500, a grid starting at 516, grid height 2 ×
        // 492 + 16 = 1000 and a canvas 1500 px high.
        return SplicePlan((top + gridHeight(gridCount, columns, cell)).toInt(), cells)
    }

    private fun gridHeight(n: Int, columns: Int, cell: Float): Int =
        (((n + columns - 1) / columns) * (cell + MARGIN) + MARGIN).toInt()

    private fun gridCells(n: Int, columns: Int, cell: Float, top: Float): List<RectF> = List(n) {
        // it % columns gives the column and it / columns the row.
        val left = MARGIN + (it % columns) * (cell + MARGIN)
        val y = top + (it / columns) * (cell + MARGIN)
        RectF(left, y, left + cell, y + cell)
    }
}
