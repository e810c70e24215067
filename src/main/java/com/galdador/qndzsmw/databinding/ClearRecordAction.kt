/*
 * On click, shows a confirm dialog on the record fragment's activity asking whether to clear the
 * current recording, passing a SuppliedValueFunction built with the fragment.
 */
package com.galdador.qndzsmw.databinding

import app.dialog.SuppliedValueFunction
import callback.ClickCallback
import app.dialog.ConfirmDialog
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment

class ClearRecordAction: ClickCallback {

    lateinit var fragment: RecordFragment

    override fun onClick() {

        val activity = fragment.requireActivity()
        ConfirmDialog.show(activity, "清空提示",
            "确定清空当前录音？",
            SuppliedValueFunction(13, fragment))
    }
}
