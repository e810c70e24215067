/*
 * Debounces clicks: an action runs only when more than intervalMillis has passed since the last
 * accepted click, and that click's uptime is stored as a tag on the view itself. Kind 0 passes the
 * view to the action; any other kind calls it with no arguments.
 */
package app.click

import android.os.SystemClock
import android.view.View

import app.resources.QmuiIds

class ThrottledClickListener(
    private val intervalMillis: Long,
    private val action: Function<*>,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                action as (View) -> Unit

                val now = SystemClock.uptimeMillis()
                // If the view has no tag yet, last is 0, so the first click passes.
                val last = view.getTag(QmuiIds.qmui_click_timestamp) as? Long ?: 0L

                // With an interval of 500 and a last click at 1000, a click at 1400 is dropped and
                // a click at 1501 runs.
                if (now - last > intervalMillis) {
                    view.setTag(QmuiIds.qmui_click_timestamp, now)
                    action(view)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                action as () -> Unit

                val now = SystemClock.uptimeMillis()
                val last = view.getTag(QmuiIds.qmui_click_timestamp) as? Long ?: 0L

                if (now - last > intervalMillis) {
                    view.setTag(QmuiIds.qmui_click_timestamp, now)
                    action()
                }
            }
        }
    }
}
