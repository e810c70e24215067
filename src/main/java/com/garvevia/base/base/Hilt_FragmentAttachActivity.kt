package com.garvevia.base.base

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.b

/** Hilt's base of FragmentAttachActivity: injects it before onCreate and hands out its component. */
abstract class Hilt_FragmentAttachActivity : ToolbarActivity(), lb.b {
    private val componentManager by lazy { b(this) }

    init {
        addOnContextAvailableListener(InjectionContextListener(this, 0))
    }

    override fun b(): Any = componentManager.b()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = jb.d.a(this, super.defaultViewModelProviderFactory)
}
