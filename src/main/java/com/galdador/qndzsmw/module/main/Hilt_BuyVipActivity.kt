/*
 * Base class that field-injects a BuyVipFragment subclass on each attach. It exposes that
 * fragment's Hilt component, which is built lazily on first request.
 */
package com.galdador.qndzsmw.module.main

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.garvevia.base.base.buyvip.BuyVipFragment
import com.garvevia.base.base.buyvip.BuyVipViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di.MembersInjector

/** Hilt's base of BuyVipActivity: injects it when attached and hands out its component. */
abstract class Hilt_BuyVipActivity<VB : ViewDataBinding, VM : BuyVipViewModel> : BuyVipFragment<VB, VM>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Placed after super.onAttach and before onCreate, so the injected fields are set before
        // the page is created.
        MembersInjector.inject(this)
    }

    /**
     * Hilt's factory wraps the inherited one: it builds Hilt view models and passes other requests
     * through.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
