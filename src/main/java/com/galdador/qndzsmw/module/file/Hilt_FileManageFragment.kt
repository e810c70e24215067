/*
 * Base class that field-injects FileManageFragment whenever it attaches. It exposes the fragment's
 * Hilt component, which is created lazily on the first call.
 */
package com.galdador.qndzsmw.module.file

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.galdador.qndzsmw.module.base.BaseFragment
import com.galdador.qndzsmw.module.base.BaseViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di.MembersInjector

/** Hilt's base of FileManageFragment: injects it when attached and hands out its component. */
abstract class Hilt_FileManageFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<VB, VM>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Placed after super.onAttach and before onCreate, so injected fields are ready when the
        // page creates its views.
        MembersInjector.inject(this)
    }

    /**
     * Hilt's factory wraps the inherited one: it builds Hilt view models and hands other requests
     * to the original factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
