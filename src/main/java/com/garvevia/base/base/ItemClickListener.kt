/*
 * Forwards a click on a list row, or on a view inside it, to the adapter's clickHandler with the
 * row view, clicked view, item and position. Both kind branches make the same call.
 */
package com.garvevia.base.base

import android.view.View
import com.garvevia.base.util.BindingViewHolder

class ItemClickListener(
    private val handler: BindingListAdapter,
    private val holder: BindingViewHolder,
    private val item: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // The position is read at click time, so it reflects moves since binding; nothing
            // happens when clickHandler is null.
            0 -> handler.clickHandler?.onItemClick(
                holder.itemView, v, item, holder.bindingAdapterPosition
            )

            else -> handler.clickHandler?.onItemClick(
                holder.itemView, v, item, holder.bindingAdapterPosition
            )
        }
    }
}
