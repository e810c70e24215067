/*
 * Handles two-argument callbacks picked by kind: permission results for exporting a file or
 * running an action, wiring a reward dialog, and reporting denied permissions. In kinds 0 and 1,
 * value2 is the granted flag. In kind 2, value is the dialog binding and value2 the dialog. In
 * kind 3 and above, value is the list of denied permissions.
 */
package com.galdador.qndzsmw.module.file

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.util.Toasts
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.databinding.DialogRewardBinding
import com.galdador.qndzsmw.module.tools.pic.WatchAdClickListener
import app.dialog.ConfigDialogFragment

class PermissionResultLambda(
    private val kind: Int,
    private val target: Any?,
    private val context: Any?,
) : (Any?, Any?) -> Unit {

    override fun invoke(value: Any?, value2: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as FileListFragment
                if (value2 as Boolean) {
                    val item = context as UserFile
                    fragment.run {
                        val viewModel = viewModel
                        val path = item.localPath.orEmpty()
                        // A blank local path shows a toast and returns only from run, so no export
                        // task is started.
                        if (path.isBlank()) {
                            Toasts.show(viewModel.app, "文件路径不存在，无法导出")
                            return@run
                        }
                        viewModel.run {
                            runTask(ExportFileUriAction(item, viewModel, path)).apply {
                                onSuccess = FileOperationToast(this@run, 3)
                                onError = FileOperationToast(this@run, 4)
                            }
                        }
                    }
                } else {
                    // When permission is refused, a page toast is shown instead of exporting.
                    Toasts.showOnPage(fragment, "请授予存储权限才能导出文档")
                }
            }

            1 -> {
                if (value2 as Boolean) {
                    (target as () -> Unit)()
                } else {
                    Toasts.show(context as Context, "请授予权限才能使用此功能")
                }
            }

            2 -> {
                (value as DialogRewardBinding).run {
                    ivClose.setOnClickListener(
                        DialogDismissListener(value2 as ConfigDialogFragment, 7)
                    )
                    tvWatchAd.setOnClickListener(
                        WatchAdClickListener(
                            value2,
                            target as LifecycleOwner,
                            context as () -> Unit
                        )
                    )
                }
            }

            3 -> {
                // value holds the denied permissions
                val list = value as List<*>
                // Kind 3 shows the toast only if the single permission held in target is among the
                // denied ones.
                if (list.contains(target as String)) {
                    Toasts.show(context as Context, "您拒绝了授予权限，相关功能不可用")
                }
            }

            else -> {
                val list = value as List<*>
                // The toast shows only when every permission in target was denied, so a partial
                // denial shows nothing, while an empty target list always shows it.
                if (list.containsAll(target as List<*>)) {
                    Toasts.show(context as Context, "您拒绝了授予权限，相关功能不可用")
                }
            }
        }
    }
}
