package app.factory

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.builder.ViewModelBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * DefaultViewModelFactories.InternalFactoryFactory: the classes in [keys] are built by a
 * ViewModel component made per ViewModel, everything else by the default factory.
 */
class ViewModelFactorySource(private val keys: Map<Class<*>, Boolean>, private val builder: ViewModelBuilder) {
    fun fromActivity(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        HiltViewModelFactory(keys, delegate, builder)

    fun fromFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        HiltViewModelFactory(keys, delegate, builder)
}
