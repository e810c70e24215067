/*
 * Confirm handler of the rename dialog: passes the text of etName to the handler as it is, then
 * dismisses the dialog.
 */
package com.galdador.qndzsmw.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.dialog.ConfigDialogFragment
import com.garvevia.base.base.buyvip.RenameOrConfirmHandler
import com.galdador.qndzsmw.databinding.DialogRenameBinding

/** The rename dialog's confirm: hands the typed name to the handler and closes. */
class RenameConfirmClickListener(
    private val binding: DialogRenameBinding,
    private val handler: RenameOrConfirmHandler,
    private val dialog: ConfigDialogFragment,
    private val owner: LifecycleOwner,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // No trimming or checks happen here; an empty field hands over an empty string.
        handler(binding.etName.text.toString())
        dialog.dismiss()
    }
}
