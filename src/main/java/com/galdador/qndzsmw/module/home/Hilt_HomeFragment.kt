package com.galdador.qndzsmw.module.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.garvevia.base.base.BindingFragment
import dagger.hilt.android.internal.managers.h_2
import app.di.MembersInjector

/** Hilt's base of HomeFragment: injects it when attached and hands out its component. */
abstract class Hilt_HomeFragment<VB : ViewDataBinding> : BindingFragment<VB>(), lb.b {
    private val componentManager by lazy { h_2(this) }

    override fun b(): Any = componentManager.b()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        MembersInjector.inject(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = jb.d.b(this, super.defaultViewModelProviderFactory)
}
