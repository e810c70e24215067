/*
 * Lets DiffUtil compare list rows by equals alone.
 */
package com.garvevia.base.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Rows are the same item, and unchanged, when they are equal. */
class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Identity also uses equals, so a data-class row with any changed field counts as a new item.
     * DiffUtil removes and inserts it instead of rebinding it.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
