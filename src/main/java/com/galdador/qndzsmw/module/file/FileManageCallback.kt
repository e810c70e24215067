/*
 * Callback for FileManageFragment. Mode 0 takes a page index, moves the pager to it and updates
 * clear-draft visibility. Any other mode takes a file list.
 */
package com.galdador.qndzsmw.module.file

import androidx.core.view.isVisible

class FileManageCallback(
    private val fragment: FileManageFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // This cast throws if the value is null or not an Int.
                val position = value as Int
                fragment.binding.vp.currentItem = position
                fragment.updateClearDraftVisibility(position)
            }

            else -> {
                val files = value as List<*>?
                val visible = !files.isNullOrEmpty() && fragment.binding.vp.currentItem == 2
                fragment.binding.btnClearDraft.isVisible = visible
            }
        }
    }
}
