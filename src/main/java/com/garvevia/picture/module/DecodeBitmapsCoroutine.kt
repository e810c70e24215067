/*
 * Decodes each image path into a down-sampled bitmap and hands the resulting list to the view
 * model. Each file is read twice: first for its size only, then for its pixels with a power-of-two
 * inSampleSize. Files that fail are logged or skipped, so the list can be shorter than paths. On
 * the main thread, the list is published and merging starts, or the busy state and the result are
 * cleared when nothing decoded.
 */
package com.garvevia.picture.module

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecodeBitmapsCoroutine(
    private val paths: Array<String>,private val viewModel: PictureViewModel
) {
    suspend fun decode(){
        val targetResolution = 1280
        val decodedList = ArrayList<Bitmap>()
        for (path in paths) {

            try {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // With inJustDecodeBounds set, this call only fills outWidth and outHeight and
                // allocates no pixels.
                BitmapFactory.decodeFile(path, options)
                val height = options.outHeight
                val width = options.outWidth
                val scale = (height > targetResolution || width > targetResolution)
                var inSampleSize = 1
                if (scale) {
                    // double the sample size while both halved sides stay at or above the target
                    val halfHeight = height / 2
                    val halfWidth = width / 2
                    // For example, 4000x3000 halves to 2000x1500, which is at least 1280 on both
                    // sides, so the sample size becomes 2; then 1000 < 1280 stops the loop, and
                    // the image decodes at about 2000x1500. A 2000x1000 image stays at 1.
                    while (halfHeight / inSampleSize >= targetResolution && halfWidth / inSampleSize >= targetResolution) {
                        inSampleSize *= 2
                    }
                }
                options.inSampleSize = inSampleSize
                // Without this reset, the second decodeFile call would again return only the
                // bounds.
                options.inJustDecodeBounds = false

                val decodedBitmap = BitmapFactory.decodeFile(path, options)
                if (decodedBitmap != null) {
                    decodedList.add(decodedBitmap)
                } else {
                    Log.e("ViewModel", "无法解码图片: $path (可能采样后过小或文件损坏)")
                }

            } catch (e: Exception) {
                // files that fail to decode are skipped
            } catch (e: OutOfMemoryError) {
                // files too large to decode are skipped
            }
        }
        withContext(Dispatchers.Main) {
            // The list is published even when it is empty.
            viewModel.bitmaps.value = decodedList
            if (decodedList.isNotEmpty()) {
                viewModel.startMerge()
            } else {
                viewModel.isProcessing.value = false
                viewModel.mergedBitmap.value = null
            }
        }

    }

}
