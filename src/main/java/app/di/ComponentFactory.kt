/*
 * Each get() call builds a new AppComponentImpl from the stored Application, wrapped in a
 * ContextModule, plus a new ComponentContext.
 */
package app.di

import android.app.Application
import app.component.ComponentContext
import app.module.ContextModule
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Builds the application's singleton component. */
class ComponentFactory(private val app: Application) : ComponentSupplier {
    override fun get(): Any = AppComponentImpl(ContextModule(app), ComponentContext())
}
