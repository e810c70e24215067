/*
 * The injection listener is added in the constructor, so it runs when the context becomes
 * available. That is ahead of any subclass onCreate code that reads injected fields.
 */
package com.garvevia.base.base

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's base of FragmentAttachActivity: injects it before onCreate and hands out its component. */
abstract class Hilt_FragmentAttachActivity : ToolbarActivity(), GeneratedComponentManager<Any> {
    /**
     * Built lazily on the first generatedComponent() call rather than during construction.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(InjectionContextListener(this, 0))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory through Hilt's DefaultViewModelFactories, so view models can be
     * built with their injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
