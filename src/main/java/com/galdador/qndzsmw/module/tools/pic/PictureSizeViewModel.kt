/*
 * State of the resize page. The path comes from "filePath". minSize and maxSize hold the raw
 * inputs. size turns them into kilobytes: a non-blank max wins, otherwise the min is used, trimmed
 * and parsed. For example, a blank max with " 200 " gives 200, while a max of "abc" gives null
 * without falling back. Each read of size returns a new snapshot LiveData.
 */
package com.galdador.qndzsmw.module.tools.pic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * 改图片大小页：filePath 来自页面参数；size 为目标大小（KB）
 */
class PictureSizeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Backed by the saved-state handle, so a set value is kept across recreation.
     */
    @JvmField
    val filePath: MutableLiveData<String> = savedStateHandle.getLiveData("filePath")

    @JvmField
    val minSize = MutableLiveData<String>()

    @JvmField
    val maxSize = MutableLiveData<String>()

    /**
     * false at start.
     */
    @JvmField
    val doConvert = MutableLiveData(false)

    /** 目标大小（KB）：取输入的最大值，未填时取最小值 */
    val size: LiveData<Int?>
        get() = MutableLiveData((maxSize.value?.takeIf(String::isNotBlank) ?: minSize.value)?.trim()?.toIntOrNull())

    /**
     * No value until a message is posted.
     */
    val message = MutableLiveData<String>()
}
