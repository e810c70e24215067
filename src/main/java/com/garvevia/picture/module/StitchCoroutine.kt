package com.garvevia.picture.module

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StitchCoroutine(private val viewModel: PictureViewModel,val currentBitmaps: List<Bitmap>,val mode: StitchMode) {
    suspend fun compose(){
        // The previous result is recycled once the new one is shown, so if composing fails, null
        // is published rather than the old bitmap.
        val oldBitmap = viewModel.mergedBitmap.value
        // a failed merge leaves no result bitmap
        val resultBitmap = try {
            viewModel.composeBitmap(currentBitmaps,mode )
        } catch (e: Exception) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
        withContext(Dispatchers.Main){
            viewModel.mergedBitmap.value = resultBitmap
            viewModel.isProcessing.value = false
            if (oldBitmap != null && oldBitmap !== resultBitmap && !oldBitmap.isRecycled) {
                oldBitmap.recycle()
            }
        }
    }
}
