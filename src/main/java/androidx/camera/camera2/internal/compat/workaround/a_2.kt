package androidx.camera.camera2.internal.compat.workaround

import android.view.View
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment

/**
 * 键盘显示变化回调；kind 14：水印页键盘收起时应用正在编辑的文字
 */
class a_2(val kind: Int, val target: Any) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        val fragment = target as PictureWatermarkFragment
        if (!isOpen && fragment.binding.etStickerInput.visibility == View.VISIBLE) {
            fragment.applyWatermarkText()
        }
    }
}
