/*
 * False uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
package app.binding

import android.view.View

/** Binding adapter: shown when true, gone when false. */
object VisibleBindingAdapter {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
