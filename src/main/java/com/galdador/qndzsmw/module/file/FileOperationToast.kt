/*
 * Maps a mode code to a fixed toast shown with the view model's app. Only mode 3 reads its
 * argument.
 */
package com.galdador.qndzsmw.module.file

import android.net.Uri
import app.util.Toasts

class FileOperationToast(
    private val viewModel: FileViewModel,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> Toasts.show(viewModel.app, "网络或下载异常")
            1 -> Toasts.show(viewModel.app, "草稿已清空")
            2 -> Toasts.show(viewModel.app, "清空失败")
            // Mode 3 shows success only for a non-null Uri; a null Uri gives the same failure text
            // as mode 4.
            3 -> {
                val uri = value as Uri?
                val app = viewModel.app
                if (uri != null) {
                    Toasts.show(app, "导出成功")
                } else {
                    Toasts.show(app, "导出失败")
                }
            }
            4 -> Toasts.show(viewModel.app, "导出失败")
            5 -> Toasts.show(viewModel.app, "重命名成功")
            6 -> Toasts.show(viewModel.app, "重命名失败")
            // Any mode not listed here, including negative values, falls through to the final else
            // toast.
            7 -> Toasts.show(viewModel.app, "删除成功")
            else -> Toasts.show(viewModel.app, "删除失败")
        }
    }
}
