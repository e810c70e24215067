/*
 * Keeps the split screen's image path and processing flag in saved state so they survive
 * recreation.
 */
package com.garvevia.picture.module

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SplitViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val filePath = savedStateHandle.getLiveData<String>("filePath")

    val processing = savedStateHandle.getLiveData<Boolean>("processing")
}
