/*
 * Base of PictureSizeFragment that only exposes the inherited binding.
 */
package com.galdador.qndzsmw.module.tools.pic

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BindingFragment

/**
 * PictureSizeFragment 的基类（无注入）：binding() 即 binding
 */
abstract class Hilt_PictureSizeFragment<VB : ViewDataBinding> : BindingFragment<VB>() {
    /**
     * Callable form of the inherited binding property.
     */
    fun binding(): VB = binding
}
