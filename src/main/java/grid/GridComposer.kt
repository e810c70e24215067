/*
 * Plans a grid for the merger: each image is scaled by its longer side to fill a square cell and
 * centred in it, and cells run row by row with gap pixels around them.
 */
package grid

import android.graphics.Bitmap
import android.graphics.RectF
import com.garvevia.picture.module.StitchMode
import com.garvevia.picture.module.Grid
import stitch.BitmapComposer
import stitch.BitmapMerger

/**
 * 宫格拼接：按列数排成方格，gap 为格子间距（px）；每张图居中缩放进正方形格子
 */
class GridComposer(private val gap: Int) : BitmapComposer {
    override fun compose(bitmaps: List<Bitmap>, mode: StitchMode, merger: BitmapMerger): Bitmap? {
        if (bitmaps.isEmpty()) return null
        val grid = mode as Grid
        val columns = grid.columns.coerceAtLeast(1)
        // 行数未指定时按图片数量计算
        val rows = grid.rows ?: ((bitmaps.size + columns - 1) / columns)
        val cell = bitmaps.maxOf { maxOf(it.width, it.height) }
        // Images beyond columns * rows get no cell and are left out.
        val parts = bitmaps.take(columns * rows).mapIndexed { index, bitmap ->
            val left = gap + (index % columns) * (cell + gap).toFloat()
            val top = gap + (index / columns) * (cell + gap).toFloat()
            val scale = cell.toFloat() / maxOf(bitmap.width, bitmap.height)
            val w = bitmap.width * scale
            val h = bitmap.height * scale
            bitmap to RectF(left + (cell - w) / 2, top + (cell - h) / 2, left + (cell + w) / 2, top + (cell + h) / 2)
        }
        // Each axis counts one gap per cell plus one, so 3 columns of 100 px cells with gap 10
        // give 10 + 3 * 110 = 340 px.
        return merger.merge(gap + columns * (cell + gap), gap + rows * (cell + gap), parts)
    }
}
