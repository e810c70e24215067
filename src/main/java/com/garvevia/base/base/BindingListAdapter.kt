/*
 * Generic RecyclerView list adapter that inflates one data-binding layout for every row and binds
 * each item into it. Each row gets the item, its position and any extra variables. Click and
 * long-click listeners are attached only when handlers are set. The property aliases all read and
 * write the same three backing fields.
 */
package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.util.BindingViewHolder
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationItemClickListener

abstract class BindingListAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    abstract val layoutId: Int
    open fun getLongClickHandler(): InspirationItemClickListener? {
        return longClickListener
    }

    open var bindingVariables: Map<Int, Any?>? = null
    open var clickHandler: ItemClickHandler? = null

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        binding.root.apply {
            // The row root inherits the RecyclerView's lifecycle owner, which onBindViewHolder
            // later hands to the binding.
            setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
        }
        return BindingViewHolder(binding)
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val binding = (holder as BindingViewHolder).binding
        getItem(position).let { item ->
            binding.apply {
                root.apply {
                    lifecycleOwner = findViewTreeLifecycleOwner()
                }
                // Variable ids 2 and 4 receive the item and its position; bindingVariables are set
                // afterwards, so they win on a shared id.
                setVariable(2, item)
                setVariable(4, position)
            }
            bindingVariables?.forEach { (k, v) ->
                binding.setVariable(k, v)
            }
            // Listeners are set again on every bind so a recycled holder reports its current item;
            // the row gets mode 0 and each view in clickViewIds gets mode 1.
            if (clickHandler != null) {
                holder.itemView.run {
                    setOnClickListener(ItemClickListener(this@BindingListAdapter, holder, item, 0))
                }
                clickViewIds?.forEach {
                    binding.root.findViewById<View>(it).apply {
                        setOnClickListener(ItemClickListener(this@BindingListAdapter, holder, item, 1))
                    }
                }
            }
            getLongClickHandler()?.run {
                holder.itemView.run {
                    setOnLongClickListener(ItemLongClickListener(this@BindingListAdapter, holder, item))
                }
            }
        }
    }

    open var clickViewIds: List<Int>? = null

    // The same members under the names the pages use.
    var longClickListener: InspirationItemClickListener? = null
    /**
     * Delegating to the property reference makes each alias the same field, so setting items also
     * changes views and clickViewIds.
     */
    var variables by ::bindingVariables
    var pairFunction by ::bindingVariables
    var onItemClick by ::clickHandler
    var clickListener by ::clickHandler
    var clickFunction by ::clickHandler
    var itemList by ::clickViewIds
    var items by ::clickViewIds
    var views by ::clickViewIds

    /**
     * Submitting null clears the list; ListAdapter diffs the new list against the old one with
     * ItemDiffCallback.
     */
    fun setList(list: List<Any>?) = submitList(list)
}
