/*
 * Runs one of three actions picked by kind, with value1 to value3 cast to the types that kind
 * needs. Kind 0 and the default kind close an agreement sheet, check the agreement box and run the
 * deferred action. Kind 1 takes the entered text as a new file name and starts a rename task.
 */
package com.garvevia.base.base.buyvip

import agreement.AgreementHost
import android.widget.Checkable
import app.util.Toasts
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.module.file.FileListFragment
import com.galdador.qndzsmw.module.file.FileOperationToast
import com.galdador.qndzsmw.module.file.RenameFileTask
import app.dialog.SuppliedValueFunction

class RenameOrConfirmHandler(
    private val value1: Any,
    private val value2: Any,
    private val kind: Int,  // 0 = agreement confirm on BuyVipFragment / 1 = rename callback / otherwise = agreement confirm on AgreementHost
    private val value3: Any
) : Function1<Any, Unit> {
    override fun invoke(op: Any) {
        when (kind) {
            // Checking the box here means a later click in AgreementClickHandler runs the action
            // at once, without showing the sheet.
            0 -> {
                (value1 as QMUIBottomSheet).dismiss()
                ((value2 as BuyVipFragment<*, *>).agreementCheck() as Checkable).isChecked = true
                (value3 as SuppliedValueFunction).invoke()
            }
            1 -> {
                val userInput = op as String
                // Input that is blank or equal to value1 is dropped with no message.
                if (userInput.isNotBlank() && userInput != value1 as String) {
                    val viewModel = (value2 as FileListFragment).viewModel
                    val fileObj = value3 as UserFile
                    val originalFileName: String =  fileObj.name
                    // Build new file name, keeping extension if present
                    var newFileName = userInput.trim()
                    if (newFileName.isNotBlank()) {
                        // The extension starts at the last dot: "report.final.pdf" keeps
                        // ".pdf", so input "notes" becomes "notes.pdf".
                        val extIdx = originalFileName.lastIndexOf('.')
                        // extIdx > 0 skips names whose only dot is a leading one, such as ".env".
                        // The upper bound skips a trailing dot, so "draft." adds nothing.
                        if (extIdx > 0 && extIdx < originalFileName.length - 1) {
                            val ext = originalFileName.substring(extIdx)
                            newFileName += ext
                        }
                    }
                    // A blank file name is rejected
                    if (newFileName.isBlank()) {
                        Toasts.show(viewModel.application, "文件名不能为空")
                    } else {
                        // Entering "notes" for "notes.pdf" rebuilds the same name, so no task
                        // runs.
                        if (newFileName != fileObj.name) {
                            viewModel.runTask(RenameFileTask(
                                fileObj,
                                viewModel,
                                newFileName
                            )).let {
                                // The success and error toasts are attached to the task object
                                // that runTask returns.
                                it.onSuccess = FileOperationToast(viewModel, 5)
                                it.onError = FileOperationToast(viewModel, 6)
                            }
                        }
                    }
                }
            }
            else -> {
                val sheet = value1 as QMUIBottomSheet
                sheet.dismiss()
                ((value2 as AgreementHost).agreementCheck() as Checkable).isChecked = true
                (value3 as () -> Unit).invoke()
            }
        }
    }
}
