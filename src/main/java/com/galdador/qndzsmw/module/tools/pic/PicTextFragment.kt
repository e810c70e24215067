/*
 * Shows the image-text extraction page. On view creation it makes the status bar translucent in
 * light mode and binds both itself and its view model to the layout. It then observes the view
 * model's loading data through an ActionCallbackObserver that wraps a loading tip dialog.
 * onActionClick closes the host activity.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.garvevia.base.base.ActionCallback
import com.garvevia.picture.module.ActionCallbackObserver
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.galdador.qndzsmw.databinding.FragmentPicTextBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * 图文提取页面，提取过程中显示加载提示。
 */
@AndroidEntryPoint
class PicTextFragment : Hilt_PicTextFragment<FragmentPicTextBinding>() {

    val viewModel: PicTextViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = activity
        // Status bar styling is skipped when the fragment has no activity.
        if (act != null) {
            QMUIStatusBarHelper.translucent(act)
            QMUIStatusBarHelper.setStatusBarLightMode(act)
        }
        binding.setPage(this)
        binding.viewModel = viewModel
        // The observer is tied to viewLifecycleOwner, so it stops receiving updates once this
        // fragment's view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner, ActionCallbackObserver(ActionCallback(
            8,
            QMUITipDialog.Builder(requireContext()).apply {
                setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                setTipWord("提取中...")
            }.create(false)
        ), 0.toByte()))
    }

    fun onActionClick() {
        finishActivity()
    }
}
