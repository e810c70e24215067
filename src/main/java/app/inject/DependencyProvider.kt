/*
 * Bindings such as ViewModelSwitchingProvider implement this single get().
 */
package app.inject

/** A binding of the component: get() returns the instance (javax.inject.Provider). */
interface DependencyProvider : javax.inject.Provider<Any> {
    override fun get(): Any
}
