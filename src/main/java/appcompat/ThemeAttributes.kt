package appcompat

import android.content.Context
import androidx.appcompat.R

/**
 * Theme attributes whose presence shows that the context uses an AppCompat theme.
 */
val themeAttributes: IntArray = intArrayOf(R.attr.colorPrimary)

/**
 * Returns whether this context's theme defines [themeAttributes].
 */
fun Context.hasThemeAttributes(): Boolean {
    // The typed array is recycled on both branches before the result is returned.
    val ta = obtainStyledAttributes(themeAttributes)
    return if (!ta.hasValue(0)) {
        ta.recycle()
        false
    } else {
        ta.recycle()
        true
    }
}
