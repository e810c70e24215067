/*
 * Acts as a callable that does one of two jobs chosen by kind. Kind 0 returns a mode adapter, and
 * any other value saves the merged bitmap. Saving sets isProcessing and launches BitmapSaver on
 * the IO dispatcher, and BitmapSaver clears the flag when it finishes.
 */
package com.garvevia.picture.module

import androidx.lifecycle.lifecycleScope
import app.util.Toasts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StitchAction(val activity: PictureStitchActivity,val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when(kind){
            0 -> {
                return StitchModeAdapter(
                    activity.viewModel.layoutTypes.value, StitchActionHandler(activity,3)
                )
            }
            else -> {
                val bitmap = activity.viewModel.mergedBitmapLive.value
                // A recycled bitmap can't be compressed, so it gets the same toast as a missing
                // one.
                if (bitmap != null && !bitmap.isRecycled) {
                    activity.viewModel.isProcessing.value = true
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        BitmapSaver(activity, bitmap).save()
                    }
                } else {
                    Toasts.showOnPage(activity, "没有可保存的图片")
                }
            }

        }
        return Unit
    }
}
