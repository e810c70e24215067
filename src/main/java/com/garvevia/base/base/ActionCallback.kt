package com.garvevia.base.base

import android.app.Dialog
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData

/** One-argument actions handed to observers and views; kind selects what target is. */
class ActionCallback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // a loading dialog follows a Boolean
            8 -> (target as Dialog).run { if (value == true) show() else dismiss() }
            // a picked colour goes into the LiveData
            11 -> (target as MutableLiveData<Any?>).value = value
            // the grid size changed: two-way binding reads it back
            18 -> (target as InverseBindingListener?)?.onChange()
            else -> throw IllegalArgumentException("ActionCallback kind $kind")
        }
    }
}
