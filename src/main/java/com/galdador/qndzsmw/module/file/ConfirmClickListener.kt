/*
 * Deletes the row through the page's view model, which must be a FileViewModel or the cast throws,
 * then dismisses the dialog.
 */
package com.galdador.qndzsmw.module.file

import android.view.View
import app.dialog.ConfigDialogFragment
import com.galdador.qndzsmw.module.base.BaseFragment

/** The tip dialog's confirm: deletes the row with this id (kind 0 a draft, 1 a file) and closes. */
class ConfirmClickListener(
    private val fragment: BaseFragment<*, *>,
    private val id: Long,
    private val dialog: ConfigDialogFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.viewModel as FileViewModel).deleteFile(id)
        dialog.dismiss()
    }
}
