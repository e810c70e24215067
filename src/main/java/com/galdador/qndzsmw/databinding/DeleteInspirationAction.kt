/*
 * Deletes the selected inspiration records after the user confirms in a dialog, or prompts the
 * user to select first when nothing is selected.
 */
package com.galdador.qndzsmw.databinding

import callback.ClickCallback
import app.dialog.ConfirmDialog
import app.util.Toasts
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment

class DeleteInspirationAction: ClickCallback {

    lateinit var inspirationFragment: InspirationFragment

    override fun onAction() {
        // Only an exact 0 blocks; a null count is not equal to 0 and goes on to the dialog.
        if (inspirationFragment.viewModel.selectedCount.value == 0) {
            Toasts.showOnPage(inspirationFragment, "请先选择")
            return
        }
        ConfirmDialog.show(inspirationFragment.requireActivity(), "删除提示","确定删除选中的灵感记录？") {
            inspirationFragment.viewModel.deleteSelected()
        }
    }
}
