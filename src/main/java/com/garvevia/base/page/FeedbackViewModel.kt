/*
 * Keeps the three feedback fields across configuration changes. Each field starts as an empty
 * string and is filled by FeedbackActivity as the user types.
 */
package com.garvevia.base.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The feedback form: contact, name and the feedback text.
 */
class FeedbackViewModel(val handle: SavedStateHandle) : ViewModel() {
    val mobile = MutableLiveData("")
    val name = MutableLiveData("")
    val content = MutableLiveData("")
}
