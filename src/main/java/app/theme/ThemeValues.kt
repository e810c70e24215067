/*
 * Two reusable TypedValue instances, so theme attribute lookups need not allocate their own.
 */
package app.theme

import android.util.TypedValue

/** TypedValues for theme attribute lookups: one for the main thread, one shared under a lock. */
object ThemeValues {
    val mainThreadValue = TypedValue()
    val sharedValue = TypedValue()
}
