/*
 * Forwards the item of every tapped row to callback uncast, with no check of position or of which
 * view was tapped.
 */
package handler

import android.view.View
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.base.ItemClickHandler

/** A tapped row of adapter hands its item to callback; kind tells apart the lists that use it. */
class AdapterClickHandler(
    private val callback: (Any?) -> Unit,
    private val adapter: BindingListAdapter,
    private val kind: Int,
) : ItemClickHandler {
    override fun onItemClick(root: View, v: View, item: Any, position: Int) {
        callback(item)
    }
}
