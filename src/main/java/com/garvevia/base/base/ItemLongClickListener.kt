/*
 * Puts the owning list screen into edit mode on a long press, clearing any earlier selection and
 * selecting only the pressed Inspiration item.
 */
package com.garvevia.base.base

import android.view.View
import com.garvevia.base.util.BindingViewHolder
import com.galdador.qndzsmw.data.bean.Inspiration

class ItemLongClickListener(
    private val handler: BindingListAdapter,
    private val holder: BindingViewHolder,
    private val item: Any
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // Without a long-click handler the press is still consumed, because true is returned
        // either way.
        val listener = handler.getLongClickHandler()
        if (listener != null) {
            // The cast assumes the adapter holds Inspiration items; any other item type throws.
            val inspiration = item as Inspiration
            val fragment = listener.fragment
            // A long press enters edit mode with only the pressed item selected
            if (fragment.viewModel.isEditMode.value != true) {
                val viewModel = fragment.viewModel
                viewModel.prepareEditMode()
                viewModel.isEditMode.value = true
                viewModel.inspirations.value?.forEach { it.selected.set(false) }
                // Count and all-selected are reset to match the flags cleared just above, before
                // the pressed item is toggled.
                viewModel.selectedCount.value = 0
                viewModel.isAllSelected.value = false
                val selectionViewModel = fragment.viewModel
                // All flags were just cleared, so this toggle always selects the pressed item.
                inspiration.selected.set(!inspiration.selected.get())
                selectionViewModel.refreshSelection()
            }
        }
        return true
    }
}
