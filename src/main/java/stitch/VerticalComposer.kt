/*
 * Scales every image to the widest width, keeping each aspect ratio, and stacks the images top to
 * bottom for the merger.
 */
package stitch

import android.graphics.Bitmap
import android.graphics.RectF
import com.garvevia.picture.module.StitchMode

/**
 * 竖向拼接：统一缩放到最宽一张的宽度，自上而下排列
 */
class VerticalComposer : BitmapComposer {
    override fun compose(bitmaps: List<Bitmap>, mode: StitchMode, merger: BitmapMerger): Bitmap? {
        if (bitmaps.isEmpty()) return null
        val width = bitmaps.maxOf { it.width }
        var top = 0f
        val parts = bitmaps.map {
            // A 100x200 image at a common width of 300 becomes 600 tall.
            val height = it.height * width.toFloat() / it.width
            (it to RectF(0f, top, width.toFloat(), top + height)).also { top += height }
        }
        // top now holds the summed heights, rounded once here to give the total height.
        return merger.merge(width, Math.round(top), parts)
    }
}
