/*
 * View helpers: a recursive search for a Toolbar, and dp-to-pixel conversion with the system
 * display density. For example, 3 dp at density 2.75 is 8.25 + 0.5 = 8.75, truncated to 8 px.
 */
package app.util

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

object Views {
    /** The first Toolbar in the tree under view, depth first. */
    @JvmStatic
    fun findToolbar(view: View?): View? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // Returns the first hit, so the earliest child subtree wins.
                findToolbar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /** dp to px. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
