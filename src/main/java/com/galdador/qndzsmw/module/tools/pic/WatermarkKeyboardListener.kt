/*
 * Commits the watermark text when the keyboard closes while the input is still visible. kind is
 * never read, and a target that is not a PictureWatermarkFragment makes the cast throw.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.view.View

/**
 * 键盘显示变化回调；kind 14：水印页键盘收起时应用正在编辑的文字
 */
class WatermarkKeyboardListener(val kind: Int, val target: Any) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        val fragment = target as PictureWatermarkFragment
        if (!isOpen && fragment.binding.etStickerInput.visibility == View.VISIBLE) {
            fragment.applyWatermarkText()
        }
    }
}
