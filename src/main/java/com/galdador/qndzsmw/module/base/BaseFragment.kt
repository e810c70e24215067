/*
 * Base for pages that pair a binding with a view model. Subclasses supply the view model instance
 * through viewModel.
 */
package com.galdador.qndzsmw.module.base

import androidx.databinding.ViewDataBinding
import com.garvevia.base.base.BindingFragment

/**
 * A page of the app: its binding is inflated from VB (BindingFragment), its view model is VM.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BindingFragment<VB>() {
    abstract val viewModel: VM
}
