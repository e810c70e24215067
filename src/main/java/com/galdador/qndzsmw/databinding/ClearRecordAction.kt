package com.galdador.qndzsmw.databinding

import app.dialog.SuppliedValueFunction
import callback.ClickCallback
import com.google.android.gms.internal.mlkit_vision_common.b6_2
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment

class ClearRecordAction: ClickCallback {

    lateinit var fragment: RecordFragment

    override fun onClick() {

        val activity = fragment.requireActivity()
        // Only asks for confirmation; clearing happens in the SuppliedValueFunction when the
        // dialog action runs.
        b6_2.a(activity, "清空提示",
            "确定清空当前录音？",
            SuppliedValueFunction(13, fragment))
    }
}
