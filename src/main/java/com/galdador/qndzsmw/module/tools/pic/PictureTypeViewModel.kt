/*
 * State of the format conversion page. The path comes from "filePath". The target format is kept
 * in the saved state as an ordinal and a name, defaulting to 0 and "JPEG".
 */
package com.galdador.qndzsmw.module.tools.pic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * 格式转换页：filePath 来自页面参数，formatOrdinal/formatName 为目标格式（默认 JPEG）
 */
class PictureTypeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * null until a "filePath" argument is present.
     */
    @JvmField
    val filePath: MutableLiveData<String> = savedStateHandle.getLiveData("filePath")

    @JvmField
    val doConvert = MutableLiveData(false)

    /**
     * Stored in the handle, so the chosen format survives recreation.
     */
    @JvmField
    val formatOrdinal: MutableLiveData<Int> = savedStateHandle.getLiveData("formatOrdinal", 0)

    @JvmField
    val formatName: MutableLiveData<String> = savedStateHandle.getLiveData("formatName", "JPEG")

    /** 任意一次发送都会关闭页面 */
    val cancelResult = MutableLiveData<Any?>()
}
