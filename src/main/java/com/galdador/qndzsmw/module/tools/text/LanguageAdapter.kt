/*
 * Shows a sorted list of languages, each row with its name, a check mark for the selected state
 * and a letter header where a new first letter begins. The constructor's list is replaced by a
 * copy sorted with LanguageComparator(3), and the headers depend on that order. A tap on a row
 * hands that row's item to onItemClick.
 */
package com.galdador.qndzsmw.module.tools.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.DrawableIds
import com.garvevia.base.base.buyvip.LanguageComparator
import com.galdador.qndzsmw.data.bean.LanguageBean
import com.galdador.qndzsmw.databinding.ItemLanguageTypeBinding

class LanguageAdapter(
    var items: List<LanguageBean>, val onItemClick: (LanguageBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Assigning items later skips this sort, so the headers then follow whatever order the
        // caller gives.
        this.items = items.sortedWith(LanguageComparator(3))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates LanguageViewHolder.
        val viewHolder = holder as LanguageViewHolder
        val item = items[position]
        val prevItem = items.getOrNull(position - 1)

        // The header is shown only at the start of each letter group
        val firstLetter = item.firstLetter
        // For first letters A, A, B, headers show at positions 0 and 2. Both branches set the
        // visibility, so a recycled row does not keep an old header.
        if (position == 0 || prevItem?.firstLetter != firstLetter) {
            viewHolder.binding.tvHeader.visibility = View.VISIBLE
            viewHolder.binding.tvHeader.text = firstLetter
        } else {
            viewHolder.binding.tvHeader.visibility = View.GONE
        }

        viewHolder.binding.tvLanguageName.text = item.name

        // Each branch sets an image, so a reused row cannot keep the previous item's check mark.
        if (item.isSelected) {
            viewHolder.binding.ivCheckMark.setImageResource(DrawableIds.select_1)
        } else {
            viewHolder.binding.ivCheckMark.setImageResource(DrawableIds.select_0)
        }
        // The listener is set again on every bind so it captures the item now at this position.
        viewHolder.binding.clContent.setOnClickListener { onItemClick.invoke(item) }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemLanguageTypeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LanguageViewHolder(binding)
    }
}
