/*
 * Wires the cancel and confirm buttons of a tip dialog for one file id. Kind 0 expects a draft
 * list fragment and any other kind a file list fragment, so a fragment that doesn't match the kind
 * fails the cast. Both listeners in a branch get the same code, 0 or 1.
 */
package com.galdador.qndzsmw.module.file

import app.dialog.ConfigDialogFragment
import com.galdador.qndzsmw.databinding.DialogTipBinding
import com.galdador.qndzsmw.module.base.BaseFragment

class FileDialogBinder(
    private val fragment: BaseFragment<*, *>,
    private val id: Long,
    private val kind: Int,
) : (DialogTipBinding, ConfigDialogFragment) -> Unit {

    override fun invoke(dialogTipBinding: DialogTipBinding, dialog: ConfigDialogFragment) {
        when (kind) {
            0 -> {
                dialogTipBinding.run {
                    btnCancel.setOnClickListener(DialogDismissListener(dialog, 0))
                    btnConfirm.setOnClickListener(
                        ConfirmClickListener(fragment as DraftListFragment, id, dialog, 0)
                    )
                }
            }

            else -> {
                dialogTipBinding.run {
                    btnCancel.setOnClickListener(DialogDismissListener(dialog, 1))
                    btnConfirm.setOnClickListener(
                        ConfirmClickListener(fragment as FileListFragment, id, dialog, 1)
                    )
                }
            }
        }
    }
}
