package com.galdador.qndzsmw.databinding

import android.Manifest
import callback.ClickCallback
import app.util.PermissionGate
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment

class RecordPermissionAction: ClickCallback {

    lateinit var inspirationFragment: InspirationFragment

    override fun onAction() {
        PermissionGate.request(inspirationFragment.requireContext(),"录音权限说明：\n需要录音权限来记录语音灵感", listOf(Manifest.permission.RECORD_AUDIO)) {
            // Permission is read again inside startRecord: granted opens the recorder, refused
            // shows "请授予录音权限".
            inspirationFragment.startRecord()
        }
    }
}
