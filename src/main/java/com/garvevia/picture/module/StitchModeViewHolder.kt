/*
 * RecyclerView holder that pairs a stitch-mode item binding, whose root becomes the item view,
 * with a StitchModeAdapter.
 */
package com.garvevia.picture.module

import androidx.recyclerview.widget.RecyclerView

import com.garvevia.picture.databinding.ItemStitchModeBinding

class StitchModeViewHolder(val adapter: StitchModeAdapter, val binding: ItemStitchModeBinding) : RecyclerView.ViewHolder(binding.root)
