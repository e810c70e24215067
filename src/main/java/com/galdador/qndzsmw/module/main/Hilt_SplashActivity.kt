/*
 * Base class for SplashActivity that exposes its Hilt activity component, created lazily, and
 * registers injection ahead of creation.
 */
package com.galdador.qndzsmw.module.main

import androidx.lifecycle.ViewModelProvider
import com.garvevia.base.base.InjectionContextListener
import com.garvevia.base.base.LaunchGateActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's base of SplashActivity: injects it before onCreate and hands out its component. */
abstract class Hilt_SplashActivity : LaunchGateActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Added in the constructor so it is registered before onCreate makes the context
        // available.
        addOnContextAvailableListener(InjectionContextListener(this, 1))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the inherited factory so that Hilt view models can be built, and other requests fall
     * through.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
