package com.galdador.qndzsmw.module.main

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.garvevia.base.base.BaseVmActivity
import com.garvevia.base.base.InjectionContextListener
import dagger.hilt.android.internal.managers.b

/** Hilt's base of MainActivity: injects it before onCreate and hands out its component. */
abstract class Hilt_MainActivity<T : ViewDataBinding> : BaseVmActivity<T>(), lb.b {
    private val componentManager by lazy { b(this) }

    init {
        addOnContextAvailableListener(InjectionContextListener(this, 2))
    }

    override fun b(): Any = componentManager.b()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = jb.d.a(this, super.defaultViewModelProviderFactory)
}
