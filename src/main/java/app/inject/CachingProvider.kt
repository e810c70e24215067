/*
 * The wrapped provider runs on the first get(); later calls return that same object, synchronized
 * by Kotlin's default lazy.
 */
package app.inject

/** DoubleCheck: runs the wrapped provider once and hands out that one instance. */
object CachingProvider {
    @JvmStatic
    fun of(provider: DependencyProvider): DependencyProvider = object : DependencyProvider {
        private val instance by lazy { provider.get() }
        override fun get(): Any = instance
    }
}
