/*
 * Shows a toast through the view model's app. The first message is used for any non-null value and
 * the second for null.
 */
package com.galdador.qndzsmw.module.file

import app.util.Toasts

/** The end of a draft download: value is the new row's id, or null when nothing was saved. */
class DownloadSuccessHandler(
    private val viewModel: FileViewModel,
    private val isPdf: Boolean,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        Toasts.show(viewModel.app, if (value != null) "下载成功" else "下载失败")
    }
}
