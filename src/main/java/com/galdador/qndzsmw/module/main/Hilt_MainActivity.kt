/*
 * Base class for MainActivity that exposes its Hilt activity component, created lazily, and
 * registers injection ahead of creation.
 */
package com.galdador.qndzsmw.module.main

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.garvevia.base.base.BaseVmActivity
import com.garvevia.base.base.InjectionContextListener
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's base of MainActivity: injects it before onCreate and hands out its component. */
abstract class Hilt_MainActivity<T : ViewDataBinding> : BaseVmActivity<T>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered in the constructor so the listener is in place when ComponentActivity reports
        // the context as available during onCreate.
        addOnContextAvailableListener(InjectionContextListener(this, 2))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's activity factory wraps the inherited one: it builds Hilt view models and passes other
     * requests through.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
