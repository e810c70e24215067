package com.galdador.qndzsmw.module.main

import androidx.lifecycle.ViewModelProvider
import com.garvevia.base.base.InjectionContextListener
import com.garvevia.base.base.LaunchGateActivity
import dagger.hilt.android.internal.managers.b

/** Hilt's base of SplashActivity: injects it before onCreate and hands out its component. */
abstract class Hilt_SplashActivity : LaunchGateActivity(), lb.b {
    private val componentManager by lazy { b(this) }

    init {
        addOnContextAvailableListener(InjectionContextListener(this, 1))
    }

    override fun b(): Any = componentManager.b()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = jb.d.a(this, super.defaultViewModelProviderFactory)
}
