/*
 * Binds Inspiration rows to item_inspiration and gives each row the id of its Inspiration.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.data.bean.Inspiration
import com.garvevia.base.base.BindingListAdapter

/**
 * Voice note rows (item_inspiration); the click handler also serves long presses (edit mode).
 */
class InspirationAdapter : BindingListAdapter() {
    override val layoutId: Int = R.layout.item_inspiration

    /**
     * Null when the click handler isn't an InspirationItemClickListener, so long presses then get
     * no handler.
     */
    override fun getLongClickHandler(): InspirationItemClickListener? =
        clickHandler as? InspirationItemClickListener

    /**
     * The cast assumes every item is an Inspiration; a null id maps to -1.
     */
    override fun getItemId(position: Int): Long = (getItem(position) as Inspiration).id ?: -1L
}
