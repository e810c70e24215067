/*
 * Shared base of the scan and recognition pages. It inflates the data binding from the
 * constructor's inflate function and ties the binding to the view lifecycle. It acts as a Hilt
 * component manager: on attach, MembersInjector fills the @Inject fields, and view models come
 * from Hilt's factory wrapped around the default one.
 */
package com.galdador.qndzsmw.module.scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di.MembersInjector

/**
 * Base of the scan and recognition pages: the binding comes from the page's inflate function, and
 * as an entry point the page gets its @Inject fields when attached and the app's view models.
 */
abstract class BaseFragment<VB : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : com.garvevia.base.base.BaseFragment(), GeneratedComponentManager<Any> {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Lazy, so the component manager is only created when generatedComponent is first called.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the page is attached when injected, and its fields are set
        // before onCreate.
        MembersInjector.inject(this)
    }

    /**
     * Hilt's factory wraps the default one, so Hilt view models and plain SavedStateHandle ones
     * both resolve.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // false: the fragment manager adds the returned root itself; attaching here would add it
        // twice.
        binding = inflate(inflater, container, false)
        // Ties LiveData in the layout to the view's lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
