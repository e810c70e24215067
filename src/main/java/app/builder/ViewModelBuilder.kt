/*
 * The SavedStateHandle is stored by savedStateHandle(), and build() then creates a ViewModelCImpl
 * over the app and retained components with that handle; the lifecycle argument is ignored.
 */
package app.builder

import androidx.lifecycle.SavedStateHandle
import app.di.ActivityRetainedComponent
import app.di.AppComponentImpl
import app.di.ViewModelCImpl
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/** Builds the ViewModel component of one ViewModel with its SavedStateHandle. */
class ViewModelBuilder(
    private val singletonImpl: AppComponentImpl,
    private val activityRetainedImpl: ActivityRetainedComponent,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * checkNotNull throws IllegalStateException if build() runs before savedStateHandle(), so that
     * call must come first.
     */
    override fun build(): ViewModelCImpl = ViewModelCImpl(singletonImpl, activityRetainedImpl, checkNotNull(savedStateHandle))
}
