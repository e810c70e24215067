/*
 * RecyclerView adapter that shows each StitchMode as an item_stitch_mode row and highlights the
 * one held in selectedMode. Each bind sets the name, icon, background and text colour for both the
 * selected and the unselected state, because a recycled row still carries the previous row's look.
 * Clicks never change selectedMode here. The caller must assign it and rebind the rows, for
 * example with notifyDataSetChanged, for the highlight to move.
 */
package com.garvevia.picture.module

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import app.binding.ColorRes
import app.binding.DrawableResources

import com.garvevia.picture.databinding.ItemStitchModeBinding

class StitchModeAdapter(
    val modes: List<StitchMode>,
    val onModeSelected: StitchActionHandler
) : RecyclerView.Adapter<StitchModeViewHolder>() {

    /**
     * The first mode starts selected; with an empty list nothing is selected.
     */
    var selectedMode: StitchMode? = modes.firstOrNull()

    override fun getItemCount() = modes.size

    override fun onBindViewHolder(holder: StitchModeViewHolder, position: Int) {
        val mode = modes[position]
        // Selection is decided by StitchMode equality, not by position.
        val isSelected = mode == selectedMode
        with(holder.binding) {
            modeName.text = mode.name
            mode.iconRes?.let {
                modeIcon.setImageResource(it)
            } ?: run {
                // A mode without iconRes still gets the placeholder, so a recycled row does not
                // keep another mode's icon.
                modeIcon.setImageResource(DrawableResources.ic_placeholder_image)
            }
            modeIcon.isGone = true
            if (isSelected) {
                root.setBackgroundResource(DrawableResources.shape_stitch_selected_bg)
                modeName.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.check_1))
            } else {
                // Zero clears the background so a recycled row that was selected loses its
                // highlight.
                root.setBackgroundResource(0)
                modeName.setTextColor(ContextCompat.getColor(holder.itemView.context, ColorRes.check_0))
            }
            // A click only reports the mode; the highlight moves once selectedMode is set and rows
            // are rebound.
            holder.itemView.setOnClickListener {
                onModeSelected(mode)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StitchModeViewHolder {
        // The parent is given for layout params but not attached; RecyclerView adds the view
        // itself.
        val binding = ItemStitchModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps a reference to this adapter along with the binding.
        return StitchModeViewHolder(this, binding)
    }
}
