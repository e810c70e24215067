/*
 * Wraps one target behind a one-argument Kotlin function, so it can be passed wherever an (Any?)
 * -> Unit is expected. The constructor's kind decides how target is cast and what is done with
 * each incoming value. Both are fixed at construction, so an instance always performs the same
 * action.
 */
package com.garvevia.base.base

import android.app.Dialog
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import com.galdador.qndzsmw.data.bean.WordData
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment
import com.galdador.qndzsmw.module.tools.text.TranslationFragment
import com.galdador.qndzsmw.module.tools.text.WordFragment

/** One-argument actions handed to observers and views; kind selects what target is. */
class ActionCallback(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // A kind with no branch throws at the first call, not at construction. A wrong kind
        // therefore shows up only when a value arrives.
        when (kind) {
            // a loading dialog follows a Boolean
            8 -> (target as Dialog).run { if (value == true) show() else dismiss() }
            // a colour row was tapped
            10 -> (target as PictureWatermarkFragment).viewModel.color.value = value as String?
            // the translation or the dictionary entry arrived
            14 -> (target as TranslationFragment).showResult(value as String?)
            15 -> (target as WordFragment).showWord(value as WordData?)
            // a picked colour goes into the LiveData
            11 -> (target as MutableLiveData<Any?>).value = value
            // the grid size changed: two-way binding reads it back
            18 -> (target as InverseBindingListener?)?.onChange()
            else -> throw IllegalArgumentException("ActionCallback kind $kind")
        }
    }
}
