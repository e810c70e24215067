package kotlinx.coroutines.flow

import app.di.AppComponentImpl
import app.di.SwitchingProvider
import app.inject.CachingProvider
import app.inject.DependencyProvider

/** The singleton component's scoped bindings: each index is built once, on first use. */
object a_2 {
    @JvmStatic
    fun h(component: AppComponentImpl, index: Int): DependencyProvider = CachingProvider.of(SwitchingProvider(component, index))
}
