package com.galdador.qndzsmw.databinding

import callback.ClickCallback
import com.google.android.gms.internal.mlkit_vision_common.b6_2
import app.util.Toasts
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment

class DeleteInspirationAction: ClickCallback {

    lateinit var inspirationFragment: InspirationFragment

    override fun onAction() {
        // Only an explicit count of zero stops here; a null count goes on to the confirm dialog.
        if (inspirationFragment.viewModel.selectedCount.value == 0) {
            Toasts.showOnPage(inspirationFragment, "请先选择")
            return
        }
        b6_2.a(inspirationFragment.requireActivity(), "删除提示","确定删除选中的灵感记录？") {
            inspirationFragment.viewModel.deleteSelected()
        }
    }
}
