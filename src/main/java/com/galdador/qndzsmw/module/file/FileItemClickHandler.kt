/*
 * Handles a click on one of a file item's menu actions, chosen by action. 0 exports through
 * MediaAccess.withStorage and ExportPermissionAction. 1 opens a tip dialog for deletion. Any other
 * value opens a rename dialog. The delete and rename paths each build a ConfigDialogFragment from
 * a DialogConfig that holds a binding class name and a 0.8 width ratio. That config is passed
 * under the "dialog_config" argument, and the dialogRef dialog is dismissed once the new dialog is
 * shown. Export passes dialogRef on, and ExportPermissionAction dismisses it later.
 */
package com.galdador.qndzsmw.module.file

import android.os.Bundle
import android.view.View
import app.dialog.DialogManagers
import com.garvevia.base.base.buyvip.RenameOrConfirmHandler
import app.util.MediaAccess
import com.nopever.viewx.data.DialogConfig
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.databinding.DialogRenameBinding
import com.galdador.qndzsmw.databinding.DialogTipBinding
import com.galdador.qndzsmw.utils.DialogBindingAction
import com.galdador.qndzsmw.utils.FileNameUtils
import app.dialog.ConfigDialogFragment
import app.dialog.DialogActionFunction
import dialog.DialogRef

class FileItemClickHandler(
    val action: Int,
    val userFile: UserFile,
    val fragment: FileListFragment,
    val dialogRef: DialogRef
) : (View) -> Unit {

    /**
     * This convenience constructor sets action to 0, which is the export path.
     */
    constructor(
        fragment: FileListFragment,
        userFile: UserFile,
        dialogRef: DialogRef
    ) : this(0, userFile, fragment, dialogRef)

    override fun invoke(view: View) {
        when (action) {
            // export
            0 -> {
                MediaAccess.withStorage(
                    fragment.requireContext(),
                    ExportPermissionAction(0, userFile, fragment, dialogRef)
                )
            }

            // delete
            1 -> {
                // If id is null, no dialog is shown, but the menu dialog is still dismissed below.
                userFile.id?.let {
                    val binder = FileDialogBinder(fragment, it, 1)
                    val manager = DialogManagers.of(fragment)
                    val config = DialogConfig()
                    config.bindingClassName = DialogTipBinding::class.java.name
                    config.widthRatio = 0.8f
                    val listener = DialogActionFunction(0, binder)
                    val tag = System.currentTimeMillis().toString()
                    val dialogFragment = ConfigDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("dialog_config", config)
                    dialogFragment.arguments = bundle
                    dialogFragment.listener = listener
                    // An exception from show is printed and swallowed, and the dismissal below
                    // still runs.
                    try {
                        dialogFragment.show(manager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dialogRef.dialog?.dismiss()
            }

            // rename
            else -> {
                // The derived default name is given to both the rename handler and the dialog
                // binder.
                val title = FileNameUtils.defaultName(userFile.name)
                val handler = RenameOrConfirmHandler(title, fragment, 1, userFile)
                val binder = DialogBindingAction(1, title, handler, fragment)
                val manager = DialogManagers.of(fragment)
                val config = DialogConfig()
                config.bindingClassName = DialogRenameBinding::class.java.name
                config.widthRatio = 0.8f
                val listener = DialogActionFunction(0, binder)
                val tag = System.currentTimeMillis().toString()
                val dialogFragment = ConfigDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("dialog_config", config)
                dialogFragment.arguments = bundle
                dialogFragment.listener = listener
                try {
                    dialogFragment.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This dismissal runs after show returns or fails.
                dialogRef.dialog?.dismiss()
            }
        }
    }
}
