/*
 * Creates an ActivityRetainedComponent over the app component. savedStateHandleHolder() returns
 * the builder unchanged and keeps nothing, so each build() gives a fresh component tied only to
 * the singleton.
 */
package app.builder

import app.di.ActivityRetainedComponent
import app.di.AppComponentImpl
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** Builds the component one activity keeps across configuration changes; no binding takes the holder. */
class ActivityRetainedCBuilder(private val singletonImpl: AppComponentImpl) : ActivityRetainedComponentBuilder {
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

    override fun build(): ActivityRetainedComponent = ActivityRetainedComponent(singletonImpl)
}
