/*
 * Holds the stitching screen's state in LiveData: the source bitmaps, the chosen stitch mode, the
 * merged result, and a processing flag kept in the SavedStateHandle. On creation it selects the
 * first mode and, if saved file paths exist, hands them to DecodeBitmapsCoroutine on the IO
 * dispatcher. startMerge passes a snapshot to StitchCoroutine, composeBitmap merges the usable
 * bitmaps, and onCleared recycles what is still held.
 */
package com.garvevia.picture.module

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import grid.GridComposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stitch.BitmapComposer
import stitch.BitmapMerger
import stitch.HorizontalComposer
import stitch.VerticalComposer

class PictureViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    @JvmField
    val isProcessing: MutableLiveData<Boolean> = savedStateHandle.getLiveData("processing")

    val bitmaps = MutableLiveData<List<Bitmap>>()

    val layoutType = MutableLiveData<StitchMode>()
    val layoutTypeLive: LiveData<StitchMode> = layoutType

    val mergedBitmap = MutableLiveData<Bitmap?>()
    val mergedBitmapLive = mergedBitmap

    /**
     * Lazy, so the list is built on first read; init reads it at once and picks Vertical as the
     * starting mode.
     */
    val layoutTypes: Lazy<List<StitchMode>> = lazy {
        listOf(Vertical, Horizontal, Grid(2), Grid(3), Grid(4))
    }

    init {
        savedStateHandle.getLiveData<Array<String>>("filePaths").apply {
            layoutType.value = layoutTypes.value.firstOrNull()
            value?.let {
                isProcessing.value = true
                viewModelScope.launch(Dispatchers.IO) {
                    DecodeBitmapsCoroutine(it, this@PictureViewModel).decode()
                }
            } ?: let {
                bitmaps.value = emptyList()
                mergedBitmapLive.value = null
            }
        }
    }

    /**
     * This sets LiveData values directly, so it must run on the main thread. Missing or empty
     * input resets the result and clears the flag instead of launching work.
     */
    fun startMerge() {
        val currentBitmaps = bitmaps.value
        val currentLayoutType = layoutType.value

        if (currentBitmaps.isNullOrEmpty() || currentLayoutType == null) {
            mergedBitmap.value = null
            isProcessing.value = false
            return
        }

        isProcessing.value = true
        viewModelScope.launch(Dispatchers.IO) {
            StitchCoroutine(this@PictureViewModel, currentBitmaps, currentLayoutType).compose()
        }
    }

    override fun onCleared() {
        super.onCleared()
        bitmaps.value?.forEach { if (!it.isRecycled) it.recycle() }
        mergedBitmap.value?.let { if (!it.isRecycled) it.recycle() }
    }

    fun composeBitmap(
        bitmaps: List<Bitmap>, layoutType: StitchMode,
    ): Bitmap? {
        // Recycled bitmaps are dropped; for example, three inputs with one recycled leaves two. If
        // none remain, the result is null.
        val validBitmaps = bitmaps.filterNot { it.isRecycled }
        if (validBitmaps.isEmpty()) return null

        val merger = BitmapMerger()
        val composer: BitmapComposer = when (layoutType) {
            is Vertical -> VerticalComposer()
            is Horizontal -> HorizontalComposer()
            is Grid -> GridComposer(8)
            else -> {
                return null
            }
        }
        return composer.compose(validBitmaps, layoutType, merger)
    }
}
