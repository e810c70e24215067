/*
 * Scales every image to the tallest height, keeping each aspect ratio, and places the images left
 * to right for the merger.
 */
package stitch

import android.graphics.Bitmap
import android.graphics.RectF
import com.garvevia.picture.module.StitchMode

/**
 * 横向拼接：统一缩放到最高一张的高度，自左向右排列
 */
class HorizontalComposer : BitmapComposer {
    override fun compose(bitmaps: List<Bitmap>, mode: StitchMode, merger: BitmapMerger): Bitmap? {
        if (bitmaps.isEmpty()) return null
        val height = bitmaps.maxOf { it.height }
        var left = 0f
        val parts = bitmaps.map {
            // A 200x100 image at a common height of 300 becomes 600 wide.
            val width = it.width * height.toFloat() / it.height
            (it to RectF(left, 0f, left + width, height.toFloat())).also { left += width }
        }
        // left now holds the summed widths, rounded once here to give the total width.
        return merger.merge(Math.round(left), height, parts)
    }
}
