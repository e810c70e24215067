/*
 * Implemented by BuyVipFragment, which turns a tapped goods card into the selected goods.
 */
package com.garvevia.base.base

import android.view.View

/** Clicks on a BindingListAdapter row: root is the row, v the clicked view (the row or a child). */
interface ItemClickHandler {
    fun onItemClick(root: View, v: View, item: Any, position: Int)
}
