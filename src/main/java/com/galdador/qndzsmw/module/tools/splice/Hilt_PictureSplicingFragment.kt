package com.galdador.qndzsmw.module.tools.splice

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvevia.base.base.BindingFragment
import dagger.hilt.android.internal.managers.h_2
import app.di.MembersInjector

/** Hilt's base of PictureSplicingFragment: injects it when attached; its ViewModels come from the component. */
abstract class Hilt_PictureSplicingFragment<VB : ViewDataBinding, VM : ViewModel> : BindingFragment<VB>(), lb.b {
    private val componentManager by lazy { h_2(this) }

    override fun b(): Any = componentManager.b()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MembersInjector.inject(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = jb.d.b(this, super.defaultViewModelProviderFactory)

    abstract fun getViewModel(): VM
}
