/*
 * Builds the fragment's component lazily, on the first request for it. Field injection runs in
 * onAttach. The default ViewModel factory is wrapped by Hilt, and the superclass factory stays as
 * the delegate for ViewModels Hilt does not provide. Subclasses hand out their ViewModel through
 * getViewModel.
 */
package com.galdador.qndzsmw.module.tools.splice

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvevia.base.base.BindingFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di.MembersInjector

/** Hilt's base of PictureSplicingFragment: injects it when attached; its ViewModels come from the component. */
abstract class Hilt_PictureSplicingFragment<VB : ViewDataBinding, VM : ViewModel> : BindingFragment<VB>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach and before onCreate, so injected fields are ready by the
        // time the fragment is created.
        MembersInjector.inject(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    abstract fun getViewModel(): VM
}
