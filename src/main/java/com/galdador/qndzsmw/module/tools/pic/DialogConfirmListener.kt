package com.galdador.qndzsmw.module.tools.pic

import android.view.View
import androidx.lifecycle.LiveData
import app.dialog.ConfigDialogFragment
import com.galdador.qndzsmw.databinding.DialogVoiceTitleBinding
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment

/**
 * 弹窗确认：kind 0 把选中的颜色（b）写入水印页（a）；kind 1 用标题输入框（a）保存录音（b）。之后关闭弹窗
 */
class DialogConfirmListener(val a: Any, val b: Any, val dialog: ConfigDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (a as PictureWatermarkFragment).viewModel.color.value = (b as LiveData<String?>).value
            }
            else -> (b as RecordFragment).saveRecord((a as DialogVoiceTitleBinding).etName.text.toString())
        }
        dialog.dismiss()
    }
}
