/*
 * Draws the rectangles a composer planned onto one new ARGB_8888 bitmap.
 */
package stitch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * 在白底画布上把每张图画进它的目标区域
 */
class BitmapMerger {
    fun merge(width: Int, height: Int, parts: List<Pair<Bitmap, RectF>>): Bitmap {
        // Sizes below 1 become 1, since createBitmap rejects zero or negative dimensions.
        val result = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        // Filtering smooths the scaling drawBitmap applies to fit each image to its rectangle.
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        for ((bitmap, dst) in parts) {
            canvas.drawBitmap(bitmap, null, dst, paint)
        }
        return result
    }
}
