package com.garvevia.picture.module

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class CompressViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val filePath = savedStateHandle.getLiveData<String>("filePath")

    /**
     * Default quality of 80 and format 0 apply only when the handle has no stored value under the
     * key.
     */
    val quality = savedStateHandle.getLiveData("quality", 80)

    val format = savedStateHandle.getLiveData("format", 0)

    val previewFile = savedStateHandle.getLiveData<String>("previewFile")

    /**
     * Keys without a default start as null until a value is set.
     */
    val doCompressing = savedStateHandle.getLiveData<Boolean>("doCompressing")
}
