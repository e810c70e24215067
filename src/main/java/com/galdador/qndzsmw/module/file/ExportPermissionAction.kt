/*
 * Gates export in two stages. Mode 0 checks VIP or an active reward and either shows the reward
 * dialog or goes straight to mode 1. Any other mode requests write-storage permission and closes
 * the dialog held by dialogRef. Mode 0 creates its own mode-1 instance as the continuation and
 * passes it into the reward dialog's PermissionResultLambda, so the permission request can follow
 * the reward flow.
 */
package com.galdador.qndzsmw.module.file

import android.os.Bundle
import app.dialog.DialogManagers
import com.garvevia.base.util.ResultUtil
import app.util.PermissionGate
import com.nopever.viewx.data.DialogConfig
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.databinding.DialogRewardBinding
import app.dialog.ConfigDialogFragment
import app.dialog.DialogActionFunction
import dialog.DialogRef

class ExportPermissionAction(
    val mode: Int,
    val userFile: UserFile,
    val fragment: FileListFragment,
    val dialogRef: DialogRef
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // without VIP or active reward, the reward dialog is shown first
            0 -> {
                // This continuation is used by both branches and keeps the same file, fragment and
                // dialogRef.
                val onComplete = ExportPermissionAction(1, userFile, fragment, dialogRef)
                if (!ResultUtil.isVip() && !ResultUtil.isRewardActive()) {
                    val rewardListener = PermissionResultLambda(2, fragment, onComplete)
                    val manager = DialogManagers.of(fragment)
                    val config = DialogConfig()
                    config.bindingClassName = DialogRewardBinding::class.java.name
                    config.widthRatio = 0.8f
                    val listener = DialogActionFunction(0, rewardListener)
                    val tag = System.currentTimeMillis().toString()
                    val dialogFragment = ConfigDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("dialog_config", config)
                    dialogFragment.arguments = bundle
                    dialogFragment.listener = listener
                    // If show throws, the error is only printed, and the export stops without a
                    // permission request.
                    try {
                        dialogFragment.show(manager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    onComplete.invoke()
                }
            }

            else -> {
                // The permission result goes to PermissionResultLambda in mode 0 with the file to
                // export.
                PermissionGate.request(
                    fragment.requireContext(),
                    "存储权限说明：\n导出文档需要申请存储权限",
                    listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PermissionResultLambda(0, fragment, userFile)
                )
                // The dialog is dismissed as soon as the request starts, without waiting for the
                // user's answer.
                dialogRef.dialog?.dismiss()
            }
        }
    }
}
