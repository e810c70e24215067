/*
 * Holds one context; the context property returns applicationContext itself, so both name the same
 * object.
 */
package app.module

import android.content.Context

/** ApplicationContextModule: the application context the bindings are built with. */
class ContextModule(@JvmField val applicationContext: Context) {
    val context: Context get() = applicationContext
}
