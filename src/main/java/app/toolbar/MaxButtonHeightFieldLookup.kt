/*
 * Reflectively looks up Toolbar's private mMaxButtonHeight field and makes it accessible; it
 * serves as a lazy initializer.
 */
package app.toolbar

import androidx.appcompat.widget.Toolbar

import java.lang.reflect.Field

object MaxButtonHeightFieldLookup : () -> Field {
    override fun invoke(): Field {
        return Toolbar::class.java.getDeclaredField("mMaxButtonHeight").apply {
            this.isAccessible = true
        }
    }
}
