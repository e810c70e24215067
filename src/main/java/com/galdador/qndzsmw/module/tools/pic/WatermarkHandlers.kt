/*
 * Holds the watermark page's callbacks as small classes that reach into PictureWatermarkFragment's
 * binding and viewModel, so the fragment's binding must exist whenever any of them runs.
 * WatermarkObserver drops the LiveData value and only calls its handler, which fits
 * WatermarkEventHandler's no-argument invoke. The keyboard's done action and a tap on the blank
 * area both end in applyWatermarkText. The save click renders the watermark onto the original
 * bitmap and saves it inside the view's lifecycle scope.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.content.Context
import android.graphics.RectF
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.util.Toasts
import kotlinx.coroutines.launch

/**
 * 水印页动作：kind 1 按 view model 刷新贴纸样式；kind 2 开始编辑文字（显示输入框和键盘）
 */
internal class WatermarkEventHandler(val fragment: PictureWatermarkFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding
        val viewModel = fragment.viewModel
        when (kind) {
            // All three style values are read together, so a change to any one of them redraws
            // with the current values of the other two.
            1 -> binding.watermarkView.setStyle(viewModel.color.value, viewModel.alpha.value, viewModel.size.value)
            else -> {
                val input = binding.etStickerInput
                binding.watermarkView.setEditing(true)
                input.visibility = View.VISIBLE
                input.setText(binding.watermarkView.getWatermarkText())
                // The cursor goes to the end of the existing text so that typing appends to it.
                input.setSelection(input.text.length)
                input.requestFocus()
                (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}

/** LiveData 变化时执行 handler，kind 只区分来源 */
class WatermarkObserver(val handler: () -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        handler()
    }
}

/** 输入框点完成：应用水印文字 */
internal class EditorActionHandler(val fragment: PictureWatermarkFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Accepts the IME done action or a hardware Enter key; returning false for anything else
        // leaves the default handling in place.
        if (actionId != EditorInfo.IME_ACTION_DONE && event?.keyCode != KeyEvent.KEYCODE_ENTER) return false
        fragment.applyWatermarkText()
        return true
    }
}

/**
 * kind 0 保存：把水印画到原图上存入相册；kind 1 点空白处：应用水印文字
 */
internal class WatermarkClickListener(val fragment: PictureWatermarkFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) {
            fragment.applyWatermarkText()
            return
        }
        val binding = fragment.binding
        // If filePath is unset or asBitmap gives null, only a toast is shown and saving never
        // starts.
        val source = fragment.viewModel.filePath.value?.asBitmap() ?: return Toasts.showOnPage(fragment, "图片保存失败")
        // 原图在 photoView 中实际显示的区域，换算到水印控件坐标
        val drawable = binding.photoView.drawable
        // Without a drawable the whole photoView box is used. Otherwise the drawable's intrinsic
        // bounds are mapped through imageMatrix to where the picture really sits. For example, a
        // 1000×500 image fit-centred in a 500×500 view maps to 0,125–500,375.
        val shown = if (drawable == null) RectF(0f, 0f, binding.photoView.width.toFloat(), binding.photoView.height.toFloat())
        else RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            .also { binding.photoView.imageMatrix.mapRect(it) }
        // left and top are relative to the parent, so this difference converts the rect into
        // watermarkView's coordinates only when both views share a parent.
        shown.offset(binding.photoView.left - binding.watermarkView.left.toFloat(), binding.photoView.top - binding.watermarkView.top.toFloat())
        val bitmap = binding.watermarkView.render(source, shown)
        fragment.viewModel.saving.value = true
        // The coroutine is tied to the view's lifecycle, so leaving the page cancels a save that
        // has not finished.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.saveBitmap(bitmap) }
    }
}
