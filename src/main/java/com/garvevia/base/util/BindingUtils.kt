/*
 * Provides the static helpers that bindings call for clicks, visibility and the VIP goods list.
 * Several names do exactly the same thing, so bindings written with any of them keep working.
 */
package com.garvevia.base.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.base.ItemClickHandler

/** The binding adapters the bindings call. */
object BindingUtils {
    /**
     * setOnClick, setClickListener, bindClick and bind all just set the listener, and passing null
     * removes any earlier one.
     */
    @JvmStatic
    fun setOnClick(listener: View.OnClickListener?, view: View) = view.setOnClickListener(listener)

    @JvmStatic
    fun setClickListener(listener: View.OnClickListener?, view: View) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindClick(listener: View.OnClickListener?, view: View) = view.setOnClickListener(listener)

    @JvmStatic
    fun bind(listener: View.OnClickListener?, view: View) = view.setOnClickListener(listener)

    /** Shown when true, gone when false. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in its layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun visibility(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibility(visibility: Int, view: View) {
        // This takes a raw View constant such as View.INVISIBLE, for layouts that need more than
        // shown or gone.
        view.visibility = visibility
    }

    /**
     * The VIP goods list: rows of layoutId with item and the page's variables (the selected goods);
     * a tap on a row goes to the page when it handles item clicks.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bindVipGoods(recyclerView: RecyclerView, layoutId: Int, goods: List<*>?, variables: Map<*, *>?, page: Any?) {
        // One adapter is made per RecyclerView and reused on later binds. An adapter of another
        // type already set there fails this cast.
        var adapter = recyclerView.adapter as BindingListAdapter?
        if (adapter == null) {
            // layoutId counts only on the first bind; later binds with another layoutId keep the
            // rows of the first one.
            adapter = LayoutListAdapter(layoutId, 0)
            recyclerView.adapter = adapter
        }
        // The map's keys must be binding variable ids as Int, and the unchecked cast does not
        // verify them.
        adapter.bindingVariables = variables as Map<Int, Any?>?
        adapter.clickHandler = page as? ItemClickHandler
        // Null entries are dropped before submitting, and a null list is submitted as null.
        adapter.submitList(goods?.filterNotNull())
    }
}
