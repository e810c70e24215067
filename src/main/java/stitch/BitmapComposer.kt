/*
 * Contract of the stitch layouts: each plans target rectangles and lets the merger draw them; a
 * null result is allowed.
 */
package stitch

import android.graphics.Bitmap
import com.garvevia.picture.module.StitchMode

/**
 * 把多张图片按一种拼图模式合成为一张
 */
interface BitmapComposer {
    fun compose(bitmaps: List<Bitmap>, mode: StitchMode, merger: BitmapMerger): Bitmap?
}
