/*
 * Fills in one of two dialog layouts for a ConfigDialogFragment and is used as a two-argument
 * function that receives the binding and the dialog. kind 0 binds the tip layout: it sets the
 * title and the payload text, gives cancel a DialogDismissListener and hands owner to the confirm
 * listener. Any other kind binds the rename layout, with title as the editable name and confirm
 * wired to RenameConfirmClickListener.
 */
package com.galdador.qndzsmw.utils

import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.MultiClickListener
import app.dialog.DialogButtonClickListener
import com.garvevia.base.base.buyvip.RenameOrConfirmHandler
import com.galdador.qndzsmw.databinding.DialogRenameBinding
import com.galdador.qndzsmw.databinding.DialogTipBinding
import com.galdador.qndzsmw.module.file.DialogDismissListener
import app.dialog.ConfigDialogFragment

/**
 * 绑定提示/重命名弹窗布局，并设置标题、取消与确定按钮。
 */
class DialogBindingAction(
    val kind: Int,
    val title: String,
    val payload: Any,
    val owner: Any
) : (Any, Any) -> Unit {
    override fun invoke(binding: Any, dialog: Any) {
        // The casts tie kind to types. Kind 0 needs DialogTipBinding, a String payload and a
        // Function0 owner; any other kind needs DialogRenameBinding, a RenameOrConfirmHandler
        // payload and a LifecycleOwner owner. A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val tipBinding = binding as DialogTipBinding
                val fragment = dialog as ConfigDialogFragment
                tipBinding.tvTitle.text = title
                tipBinding.tvTip.text = payload as String
                tipBinding.btnCancel.setOnClickListener(DialogDismissListener(fragment, 5))
                tipBinding.btnConfirm.setOnClickListener(
                    DialogButtonClickListener(4, owner as Function0<*>, fragment)
                )
            }
            else -> {
                val renameBinding = binding as DialogRenameBinding
                val fragment = dialog as ConfigDialogFragment
                renameBinding.etName.setText(title)
                // Puts the cursor after the prefilled name; for example, title "scan.pdf" sets the
                // selection to 8.
                renameBinding.etName.setSelection(title.length)
                renameBinding.ivClear.setOnClickListener(MultiClickListener(5, renameBinding))
                renameBinding.btnCancel.setOnClickListener(DialogDismissListener(fragment, 6))
                renameBinding.btnConfirm.setOnClickListener(
                    RenameConfirmClickListener(
                        renameBinding,
                        payload as RenameOrConfirmHandler,
                        fragment,
                        owner as LifecycleOwner
                    )
                )
            }
        }
    }
}
