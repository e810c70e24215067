/*
 * Any earlier click listener on the view is replaced, since a view holds only one.
 */
package app.click

import android.view.View

/** A click that runs the action at most once per 500 ms. */
object ThrottledClicks {
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener(ThrottledClickListener(500L, action, 0))
    }
}
