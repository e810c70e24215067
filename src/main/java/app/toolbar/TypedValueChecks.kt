/*
 * Guards theme lookups: requireDimension throws IllegalArgumentException, with the type in hex,
 * unless the resolved value holds a dimension.
 */
package app.toolbar

import android.util.TypedValue

/** Checks that a resolved theme attribute is a dimension. */
object TypedValueChecks {
    @JvmStatic
    fun requireDimension(value: TypedValue) {
        require(value.type == TypedValue.TYPE_DIMENSION) { "Expected a dimension, got type 0x" + Integer.toHexString(value.type) }
    }
}
