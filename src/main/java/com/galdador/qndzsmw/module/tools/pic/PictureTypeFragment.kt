/*
 * Lets the user pick a bitmap compression format from a dialog and save the picture converted to
 * it. The chosen format's ordinal and name live in the view model. The save button passes that
 * ordinal to saveWithFormat, which raises the view model's doConvert flag around a background
 * conversion and shows a toast with the outcome. Any cancelResult event from the view model
 * finishes the host activity.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.garvevia.base.base.BindingFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.click.ThrottledClicks
import app.util.Toasts
import com.galdador.qndzsmw.databinding.FragmentPictureTypeBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PictureTypeFragment : BindingFragment<FragmentPictureTypeBinding>() {

    val viewModel by viewModels<PictureTypeViewModel>()
    /**
     * Holds the most recently opened format dialog so its item click can dismiss it; each new
     * dialog replaces it.
     */
    var fileHelper: DialogRef? = null
    val compressFormats = listOf(
        Bitmap.CompressFormat.JPEG,
        Bitmap.CompressFormat.PNG,
        Bitmap.CompressFormat.WEBP
    )

    // Converts the picture to the selected format on the IO dispatcher and reports the result
    suspend fun saveWithFormat(index: Int) {
        viewModel.doConvert.value = true
        val result = withContext(Dispatchers.IO) {
            convertImage(this@PictureTypeFragment, index)
        }
        viewModel.doConvert.value = false
        if (result) {
            Toasts.showOnPage(this, "格式转换并保存成功")
        } else {
            Toasts.showOnPage(this, "保存失败")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.page = this
        binding.vm = viewModel
        ThrottledClicks.setOnClick(binding.save) {
            lifecycleScope.launch {
                // Falls back to 0, which is the ordinal of JPEG, when no format has been chosen
                // yet.
                saveWithFormat(viewModel.formatOrdinal.value ?: 0)
            }
        }
        // The emitted value is ignored; any emission closes the activity.
        viewModel.cancelResult.observe(viewLifecycleOwner, Observer<Any?> {
            requireActivity().finish()
        })
    }

    /** 弹出格式列表，选中后更新目标格式 */
    fun onClickSelectedType(view: View) {
        val names = compressFormats.map { it.name }.toTypedArray()
        val dialog = AlertDialog.Builder(requireContext()).setItems(names) { _, which ->
            viewModel.formatOrdinal.value = compressFormats[which].ordinal
            viewModel.formatName.value = names[which]
            fileHelper?.dialog?.dismiss()
        }.show()
        fileHelper = DialogRef(dialog)
    }

    /** 显示 tip 加载框执行 block */
    fun launchWithLoading(tip: String, block: suspend (CoroutineScope) -> Unit) {
        // coroutineScope keeps the tip dialog up until every coroutine that block launches in the
        // given scope has completed.
        runWithTipDialog(tip) { coroutineScope { block(this) } }
    }
}
