package belrotia

import androidx.recyclerview.widget.RecyclerView

import com.garvevia.picture.databinding.ItemStitchModeBinding

/**
 * Holds the owning adapter and the item binding, whose root is the item view.
 */
class BelroTiaViewHolder(val adapter: BelroTiaAdapter, val binding: ItemStitchModeBinding) : RecyclerView.ViewHolder(binding.root)
