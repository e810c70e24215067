/*
 * One click listener for two dialogs, chosen by kind. It confirms the watermark colour or saves a
 * recording, and then dismisses the dialog.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.view.View
import androidx.lifecycle.LiveData
import app.dialog.ConfigDialogFragment
import com.galdador.qndzsmw.databinding.DialogVoiceTitleBinding
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment

/**
 * 弹窗确认：kind 0 把选中的颜色（colorOrPage）写入水印页（pageOrTitle）；kind 1 用标题输入框（pageOrTitle）保存录音（colorOrPage）。之后关闭弹窗
 */
class DialogConfirmListener(val pageOrTitle: Any, val colorOrPage: Any, val dialog: ConfigDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 0 takes the recording branch. If the arguments don't match the kind,
        // the cast throws before the dialog is dismissed.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (pageOrTitle as PictureWatermarkFragment).viewModel.color.value = (colorOrPage as LiveData<String?>).value
            }
            else -> (colorOrPage as RecordFragment).saveRecord((pageOrTitle as DialogVoiceTitleBinding).etName.text.toString())
        }
        // Reached only when the branch above did not throw.
        dialog.dismiss()
    }
}
