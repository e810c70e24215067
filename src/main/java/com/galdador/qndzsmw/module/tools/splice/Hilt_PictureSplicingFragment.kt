package com.galdador.qndzsmw.module.tools.splice

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.garvevia.base.base.BindingFragment

/**
 * PictureSplicingFragment 的基类（无注入）：子类给出 viewModel
 */
abstract class Hilt_PictureSplicingFragment<VB : ViewDataBinding, VM : ViewModel> : BindingFragment<VB>() {
    abstract fun getViewModel(): VM
}
