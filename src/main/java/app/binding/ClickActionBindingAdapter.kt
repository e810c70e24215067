/*
 * Every bind sets a new throttled listener, replacing the view's previous one, so a re-bound
 * action never runs twice per click.
 */
package app.binding

import android.view.View
import app.click.ThrottledClickListener
import callback.ClickCallback

/** Binding adapter for a page action: a click (one per 500 ms) runs it; null clears the click. */
object ClickActionBindingAdapter {
    @JvmStatic
    fun setClickAction(view: View, action: ClickCallback?) {
        if (action == null) {
            view.setOnClickListener(null)
        } else {
            view.setOnClickListener(ThrottledClickListener(500L, { action.onClick() }, 1))
        }
    }
}
